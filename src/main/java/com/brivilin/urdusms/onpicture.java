package com.brivilin.urdusms;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * Shows the "mytext" text on a picture, one of the postbg backgrounds; a tap on the picture
 * changes it to another.
 */
public class onpicture extends AppCompatActivity {

    final int images[] = {R.drawable.postbg1, R.drawable.postbg2, R.drawable.postbg3, R.drawable.postbg4, R.drawable.postbg5,
            R.drawable.postbg6, R.drawable.postbg7, R.drawable.postbg8, R.drawable.postbg9, R.drawable.postbg10};
    final Random rand = new Random();
    RelativeLayout picture;
    /**
     * Index into images of the picture now shown; the tap handler needs it to pick a different
     * one.
     */
    int bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onpicture);
        picture = findViewById(R.id.picture);
        ((TextView) findViewById(R.id.pictureText)).setText(getIntent().getStringExtra("mytext"));
        // The first picture is random, 0 to 9 with ten images.
        bg = rand.nextInt(images.length);
        picture.setBackgroundResource(images[bg]);
        // Steps of 1 to 9: bg 8 with a draw of 3 gives (8 + 1 + 3) % 10 = 2, never 8 again. This
        // needs at least two images, since nextInt(0) throws.
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps past the current one, so the picture always changes.
                bg = (bg + 1 + rand.nextInt(images.length - 1)) % images.length;
                picture.setBackgroundResource(images[bg]);
            }
        });
    }
}
