/*
 * Binds an array of poem strings to card rows, each with a random background image, a seek bar for
 * text size, and actions to copy the poem, share it as text or as a rendered image of the card,
 * open onpicture with it, or save the card as a JPEG. mContext and myAnim are adapter-wide but are
 * set in each holder's constructor, so they exist only once a holder has been created. The sizes
 * map keeps each position's text size across holder recycling. Copy, both shares and download each
 * call MainActivity.showAds and then increment MainActivity.counter.
 */
package com.brivilin.urdusms;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.UUID;

public class MyListViewAdapter extends RecyclerView.Adapter<MyListViewAdapter.ListViewHolder> {

    private String[] data;
    /**
     * Set by every ListViewHolder constructor; saveWallpaperAndGetUri casts it to Activity, so
     * rows must be inflated in an Activity context.
     */
    private Context mContext;
    /**
     * Reloaded by every new holder, which replaces the previous instance; all click handlers start
     * this one animation.
     */
    private Animation myAnim;
    /**
     * Holds the last value from any row's seek bar, so it is shared by all rows rather than per
     * row.
     */
    int progress = 0;
    /**
     * Text size per row position, so a recycled holder shows its new row's own size.
     */
    private final SparseIntArray sizes = new SparseIntArray();
    static int CODE_FOR_RESULT = 981;

    // data is passed into the constructor
    MyListViewAdapter(String[] data) {
        // Read directly by getItemCount and onBindViewHolder, so it must not be null.
        this.data = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Using LayoutInflater to get the Recyclerview row layout
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_layout, parent, false);

        // This is the Object created to get the item in the row
        return new ListViewHolder(view);
    }

    // binds the data to the widgets in each row
    @Override
    public void onBindViewHolder(final ListViewHolder listViewHolder, int position) {

        // gets string from string array at position, and binds it to the textview
        final String poem = data[position];
        // poem is captured by the listeners below, so each of them acts on the text that was bound
        // at this position.
        listViewHolder.MyTextView.setText(poem);

        //to change background when clicked
        final int images[] = {R.drawable.postbg1, R.drawable.postbg2, R.drawable.postbg3, R.drawable.postbg4, R.drawable.postbg5,
                R.drawable.postbg6, R.drawable.postbg7, R.drawable.postbg8, R.drawable.postbg9, R.drawable.postbg10};
        // The same Random serves the background picked now and the card's click listener, which
        // picks again on tap.
        final Random rand = new Random();
        // A new background is picked on every bind, so a row scrolled away and back usually
        // changes its image.
        listViewHolder.relativeLayout.setBackgroundResource(images[rand.nextInt(images.length)]);


        //to set Click Listener
        listViewHolder.CopyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listViewHolder.CopyIcon.startAnimation(myAnim);

                ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // "Text" is only the clip's label; the copied content is the poem itself.
                ClipData clipData = ClipData.newPlainText("Text", poem);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(view.getContext(), "شاعری کاپی ہوگئی ہے", Toast.LENGTH_LONG).show();
                MainActivity.showAds();
                MainActivity.counter++;
            }
        });

        // The tag is set before the listener so onProgressChanged can store the size under the row
        // currently bound, even after the holder is recycled to another position.
        listViewHolder.seekBar.setTag(position);
        listViewHolder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValue, boolean b) {
                // The fromUser flag is ignored, so changes made by setProgress during bind run
                // through here too.
                MyListViewAdapter.this.progress = progressValue;
                // Kept under the row's position, which the tag holds, and restored on each bind.
                sizes.put((int) seekBar.getTag(), progressValue);
                // setTextSize with a plain number uses sp units; a progress of 0 gives text of
                // size 0.
                listViewHolder.MyTextView.setTextSize(MyListViewAdapter.this.progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // 18 is the layout's text size and seek bar start, used until the row is resized.
        int size = sizes.get(position, 18);
        // If the recycled bar shows a different value, this triggers onProgressChanged: e.g. a
        // holder last at 30 bound to a new position 5 calls setProgress(18), which stores 18 under
        // 5 and also sets progress to 18.
        listViewHolder.seekBar.setProgress(size);
        listViewHolder.MyTextView.setTextSize(size);

        // Each tap picks one of the ten images again, which can be the one already shown.
        listViewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listViewHolder.relativeLayout.setBackgroundResource(images[rand.nextInt(images.length)]);
            }
        });

        listViewHolder.Changeback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), onpicture.class);
                // With SINGLE_TOP, an onpicture already on top of the stack receives this intent
                // instead of a second copy being started.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The receiving screen must read the poem under the key "mytext".
                intent.putExtra("mytext", poem);
                intent.setType("text/plain");
                mContext.startActivity(intent);

            }
        });

        listViewHolder.ShareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                listViewHolder.ShareIcon.startAnimation(myAnim);

                // The listener is attached before the menu is inflated and shown, so it is in
                // place for the first choice.
                PopupMenu popupMenu = new PopupMenu(mContext, listViewHolder.ShareIcon);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()) {
                            case R.id.sub_image:
                                // Snapshots the card at its current laid-out size;
                                // Bitmap.createBitmap throws if either dimension is zero, as
                                // before layout.
                                Bitmap bitmap = Bitmap.createBitmap(listViewHolder.relativeLayout.getWidth(), listViewHolder.relativeLayout.getHeight(), Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bitmap);
                                listViewHolder.relativeLayout.draw(canvas);
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("image/png");
                                // The store link built from the package name travels as EXTRA_TEXT
                                // beside the image.
                                final String url = "https://play.google.com/store/apps/details?id=" + mContext.getPackageName();
                                // getLocalBitmapUri returns null when writing fails, and the
                                // chooser then opens with no image stream.
                                intent.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap));
                                intent.putExtra(Intent.EXTRA_TEXT, url);
                                mContext.startActivity(Intent.createChooser(intent, "Share Image Poetry Via"));
                                MainActivity.showAds();
                                MainActivity.counter++;
                                return true;

                            case R.id.sub_text:
                                Intent intent2 = new Intent(Intent.ACTION_SEND);
                                intent2.setType("text/plain");
                                intent2.putExtra(Intent.EXTRA_TEXT, poem);

                                mContext.startActivity(Intent.createChooser(intent2, "Share Quote"));
                                Toast.makeText(mContext, "share Quote text", Toast.LENGTH_SHORT).show();
                                MainActivity.showAds();
                                MainActivity.counter++;
                                return true;
                            default:
                                // Returning false for any other item marks the click as not
                                // handled here.
                                return false;
                        }
                    }
                });

                // The menu resource must define sub_image and sub_text for the two cases above to
                // ever match.
                popupMenu.inflate(R.menu.menu_item);
                popupMenu.show();


            }
        });


    }


    //To save image and get uri here
    private Uri saveWallpaperAndGetUri(Bitmap finalBitmap) {

        // Without the permission nothing is saved and null is returned, so the caller shows no
        // success toast.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // True means the user has refused before, so the settings page is opened instead of
            // asking again; neither branch saves, and the user has to tap download again once the
            // permission is granted.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // open the app's settings page so the user can grant the permission
                Intent i = new Intent();
                i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                i.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                mContext.startActivity(i);
            } else {
                // No explanation needed; request the permission
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
        } else {
            // Saves go to an UrduSMS folder at the root of shared external storage, which is why
            // the write permission is checked above.
            File myDir = new File(Environment.getExternalStorageDirectory().toString() + "/UrduSMS");
            // The boolean result is not checked; when the folder already exists mkdirs returns
            // false and saving goes on.
            myDir.mkdirs();
            // A random UUID name gives each save its own file instead of overwriting an earlier
            // one.
            File file = new File(myDir, UUID.randomUUID() + ".jpg");

            try {
                FileOutputStream outputStream = new FileOutputStream(file);
                // JPEG keeps no alpha channel, so any transparent areas of the snapshot do not
                // survive in the file.
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                // Hands the new file to the media scanner so gallery apps can list it.
                scanner(file.getAbsolutePath());


                // This authority is fixed text while getLocalBitmapUri builds its own from the
                // package name; both have to match a FileProvider declared for the app.
                return FileProvider.getUriForFile(mContext, "com.brivilin.urdusms.provider", file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached on a missing permission or any write failure; the caller then shows no success
        // toast.
        return null;
    }


    /**
     * Asks the system media scanner to index the file at path; completion is only logged, and
     * nothing waits for it.
     */
    private void scanner(String path) {
        MediaScannerConnection.scanFile(mContext,
                new String[]{path}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("TAG", "Finished scanning " + path);
                    }
                });
    }

    /**
     * Writes a PNG into the app's own Pictures folder for sharing; unlike saveWallpaperAndGetUri
     * it checks no permission, and it returns null when the write fails.
     */
    private Uri getLocalBitmapUri(Bitmap bmp) {
        try {
            // A millisecond timestamp in the name gives repeated shares separate files.
            File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "wallpaper" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    // total number of rows
    @Override
    public int getItemCount() {
        // One row per poem in data.
        return data.length;
    }


    // stores and recycles views as they are scrolled off screen
    class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        TextView MyTextView;
        CardView Item_CardView;
        ImageView imageView;
        LinearLayout CopyIcon;
        LinearLayout ShareIcon;
        RelativeLayout relativeLayout;
        LinearLayout buttonDownload;
        SeekBar seekBar;
        LinearLayout Changeback;


        /**
         * Looks up the row's views once and wires only the download button to this holder; copy,
         * share and background listeners are set in onBindViewHolder because they need the bound
         * poem.
         */
        ListViewHolder(View itemView) {
            super(itemView);

            MyTextView = itemView.findViewById(R.id.myTextView);
            CopyIcon = itemView.findViewById(R.id.CopyIcon);
            ShareIcon = itemView.findViewById(R.id.ShareIcon);
            Item_CardView = itemView.findViewById(R.id.cardview_item);
            relativeLayout = itemView.findViewById(R.id.idForSaveView);

            buttonDownload = itemView.findViewById(R.id.button_download);
            buttonDownload.setOnClickListener(this);
            Changeback = itemView.findViewById(R.id.changeback);
            // Each new holder overwrites the adapter-wide context, which the bind-time listeners
            // and the save and share helpers all read.
            mContext = itemView.getContext();

            myAnim = AnimationUtils.loadAnimation(mContext, R.anim.bounce);
            // The seek bar gets its listener and starting value in onBindViewHolder, not here.
            seekBar = itemView.findViewById(R.id.seekBar1);


        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        }


        @Override
        public void onClick(View view) {
            // The id check selects the download button, the only view this constructor registers
            // with this listener.
            if (view.getId() == R.id.button_download) {
                view.startAnimation(myAnim);
                // Captures the card as it is drawn now, background and current text size included.
                Bitmap bitmap = Bitmap.createBitmap(relativeLayout.getWidth(), relativeLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                relativeLayout.draw(canvas);
                // Shown only when the file was written, not when only a permission prompt was
                // opened.
                if (saveWallpaperAndGetUri(bitmap) != null) {
                    Toast.makeText(mContext, "Downlaod Successfull in {UrduSMS} Folder", Toast.LENGTH_SHORT).show();
                }

                // Ads and the counter run whether or not the save succeeded, including when only a
                // permission prompt or the settings page was opened.
                MainActivity.showAds();
                MainActivity.counter++;
            }
        }
    }


}
