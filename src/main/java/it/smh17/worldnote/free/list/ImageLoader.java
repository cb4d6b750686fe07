/*
 * Shows an image in an ImageView from a URI string, or a placeholder drawable when the string is
 * null. The image is set on the caller's thread.
 */
package it.smh17.worldnote.free.list;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import it.smh17.worldnote.free.R;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    private Map imageViews=
                Collections.synchronizedMap(new WeakHashMap());
    ExecutorService executor;
    final int placeholderResId;

    public ImageLoader(Context context){
        placeholderResId=R.drawable.galleria;
        executor=Executors.newFixedThreadPool(5);
    }

    public void displayImage(String url, ImageView imageView) {
        // Records the location each view last showed; keys are held weakly, so an entry disappears
        // once its view is discarded.
        imageViews.put(imageView, url);
        if (url != null) {
        	imageView.setImageURI(Uri.parse(url));
        }
        else {
        	imageView.setImageResource(placeholderResId);
        }

    }
   
}
