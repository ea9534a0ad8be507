/*
 * Reads the text and images of the assets folder and formats a count of seconds as mm:ss. It keeps
 * no fields, so one instance per adapter or screen is enough and each call supplies the context to
 * read from. Read failures are logged, never thrown: the json reader returns null and the image
 * loader leaves the view as it was.
 */
package com.obbetix.fitness.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * This class reads the json files and images of the assets folder and formats the workout times
 */
public class AssetHelper {

    /**
     * The helper keeps no state: each call is given the context whose assets it reads
     */
    public AssetHelper(Context context) {
    }

    /**
     * This method returns the text of the given json file in the assets folder
     *
     * @param context  is the context whose assets are read
     * @param fileName is the path of the file in the assets folder
     */
    public String loadJsonFromAsset(Context context, String fileName) {
        // The whole file is collected as bytes first and decoded once at the end, so a multibyte
        // UTF-8 character split across two 4096-byte reads still decodes correctly.
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            // read returns -1 only at the end of the stream, and it may return fewer bytes than
            // the buffer holds, so only length bytes are copied each time.
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            inputStream.close();
            return outputStream.toString("UTF-8");
        } catch (IOException e) {
            Log.e("AssetHelper", "loadJsonFromAsset: " + fileName, e);
            // Callers get null for a missing or unreadable file and must check for it before
            // parsing.
            return null;
        }
    }

    /**
     * This method shows the image stored in the assets folder in the image view
     *
     * @param imageView is the view that shows the image
     * @param image     is the path of the image in the assets folder
     * @param context   is the context whose assets are read
     */
    public void loadImage(ImageView imageView, String image, Context context) {
        try {
            InputStream inputStream = context.getAssets().open(image);
            // A null source name is passed, so the drawable carries no name; if the bytes are not
            // an image, createFromStream returns null and the view is cleared.
            imageView.setImageDrawable(Drawable.createFromStream(inputStream, null));
            inputStream.close();
        } catch (IOException e) {
            // The image view is left unchanged, so it keeps any drawable it showed before.
            Log.e("AssetHelper", "loadImage: " + image, e);
        }
    }

    /**
     * This method formats the seconds as minutes and seconds, mm:ss
     *
     * @param seconds is the time in seconds
     */
    public String formatTime(int seconds) {
        // Minutes are not wrapped into hours: 75 gives 01:15 and 3600 gives 60:00. Locale.US keeps
        // the digits ASCII whatever the device language.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
