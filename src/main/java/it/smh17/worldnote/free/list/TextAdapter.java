/*
 * Supplies list rows that show a note title and a date, read by position from two parallel arrays,
 * with both values passed through TextLoader.
 */
package it.smh17.worldnote.free.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import it.smh17.worldnote.free.R;

public class TextAdapter extends BaseAdapter {
    private Activity activity;
    private String[] titles;
    private String[] dates;
    /**
     * The field is static, so the inflater from the most recent adapter serves every instance.
     */
    private static LayoutInflater inflater=null;
    public TextLoader textLoader;
    
    public TextAdapter(Activity activity, String[] titles, String[] dates) {
        this.activity = activity;
        this.titles= titles;
        this.dates=dates;
        inflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        textLoader=new TextLoader(this.activity.getApplicationContext());
    }

    public int getCount() {
        // dates must have at least as many entries as titles, or getView throws
        // ArrayIndexOutOfBoundsException.
        return titles.length;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }
    
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        // A recycled row keeps its views; showTitle rebinds them, which makes any pending load for
        // the old text stale.
        if(convertView==null)
            vi = inflater.inflate(R.layout.elem_lista_note, null);

        TextView title=(TextView)vi.findViewById(R.id.titolo);
        textLoader.showTitle(titles[position], title);
        TextView date=(TextView)vi.findViewById(R.id.data);
        // The date goes through the same path, so an uncached date shows the placeholder until its
        // job finishes.
        textLoader.showTitle(dates[position], date);
        
        return vi;
    }
}
