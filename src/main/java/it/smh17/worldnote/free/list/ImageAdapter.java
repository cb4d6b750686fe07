/*
 * Supplies list rows that each show one image. The image location for each row comes from a list
 * of strings, and the actual display is delegated to ImageLoader. A row view handed back by the
 * list is reused instead of being inflated again.
 */
package it.smh17.worldnote.free.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import it.smh17.worldnote.free.R;

import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList items;
    /**
     * The field is static, so each new adapter replaces the inflater that all instances share.
     */
    private static LayoutInflater inflater=null;
    public ImageLoader imageLoader;
    
    public ImageAdapter(Activity activity, ArrayList data) {
        this.activity = activity;
        items=data;
        inflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader=new ImageLoader(this.activity.getApplicationContext());
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        // Returns the position itself, not the list element.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }
    
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        if(convertView==null)
            vi = inflater.inflate(R.layout.elem_lista_immagini, null);


        ImageView image=(ImageView)vi.findViewById(R.id.immagine);
        // Each element is cast to String, and a null element shows the placeholder image.
        imageLoader.displayImage((String)items.get(position), image);
        
        return vi;
    }

}
