/*
 * Picks a directory on external storage when it is mounted, or the app's private cache directory
 * otherwise, and creates it if it is missing.
 */
package it.smh17.worldnote.free.list;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheDir {
	
	private File cacheDir;
	
	public CacheDir(Context context) {
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            cacheDir=new File(Environment.getExternalStorageDirectory(),"LazyList");
        else
            cacheDir=context.getCacheDir();
        if(!cacheDir.exists())
            cacheDir.mkdirs();
	}
}
