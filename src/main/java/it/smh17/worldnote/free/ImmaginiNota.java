/*
 * Lists the image paths attached to one note and lets the user remove them through a long-press
 * menu. onCreate copies every note field from the intent into static fields and keeps the path
 * list in imagePaths, which also feeds the list adapter. Deleting an image edits that list,
 * rebuilds the whole note from the copied fields and saves it into the stored note list. The
 * copied fields must therefore stay in step with the note that noteId identifies. Tapping a row is
 * handled by a separate item-click listener given this activity.
 */
package it.smh17.worldnote.free;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import it.smh17.worldnote.free.dialog.DialogHelper;
import it.smh17.worldnote.free.dialog.NoteStorage;
import it.smh17.worldnote.free.list.ImageAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class ImmaginiNota extends Activity
{	
	/**
	 * These are copies of the note's data, kept so deleteImage can write the note back after an
	 * image is removed.
	 */
	static String address;
	static String placeName;
	static String country;
	static String title;
	static String text;
	static int latitude;
	static int longitude;
	static double altitude;
	static int noteId;
	
	ArrayList imagePaths;
		
	ImageAdapter imagesAdapter;
	
	ListView listView;
	
	ImageButton logoButton;
	ImageButton backButton;
	
	View.OnClickListener logoListener = new ImmaginiNotaHomeListener(this);
	View.OnClickListener backListener = new ImmaginiNotaFinishListener(this);
	
	public void openWebsite() 
	{
		Intent open = new Intent(Intent.ACTION_VIEW);
		open.setData(Uri.parse("http://website.example"));
	
		startActivity(open);
	}
	
	/**
	 * Removes the image at the list position, then rewrites the note. The stored entry at index
	 * noteId is dropped and a new note with the remaining paths is appended, where noteId then
	 * points.
	 */
	@SuppressWarnings("unchecked")
	public void deleteImage(int index)
	{
		// This removal must come before the note is rebuilt, because the same list becomes the new
		// note's images.
		imagePaths.remove(index);
		
		ArrayList fileList = NoteStorage.loadNotes();
		
		// Removing by index shifts every later note down one place, so the rebuilt note is
		// appended at the end rather than put back in its old slot.
		fileList.remove(noteId);
		
		//Recupero la data corrente
		Calendar c = Calendar.getInstance(); 
		// The rewritten note gets a fresh creation date: day, short month name, year and 24-hour
		// time, in the default locale.
		SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
		String creationDate = df.format(c.getTime());
		
		fileList.add(new Nota (title, text, address, placeName, country, latitude, longitude, 
				altitude, creationDate, imagePaths));
		// Pointing noteId at the appended entry makes a second deletion on this screen edit the
		// same note. For example, with 5 notes and noteId 1, the old entry is removed, the new one
		// lands at index 4, and noteId becomes 4.
		noteId = fileList.size() - 1;
		
		NoteStorage.save(fileList);
		
		DialogHelper.showImageDeleted(this);		
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
	    AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
	    
	    switch (item.getItemId())
	    {
	    case R.id.eliminaImmagine:
	        // info.position is the long-pressed row, which matches the index in imagePaths because
	        // the adapter was built from that list.
	        this.deleteImage(info.position);
	        
	        // Redraws the rows after the list has shrunk.
	        imagesAdapter.notifyDataSetChanged();
	        
	        return true;
	        
	    default:
	        // Returning false lets other handlers process the item.
	        return false;
	    }
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        //Recupero l'ArrayList delle immagini inviato dall'Activity precedente
        imagePaths = getIntent().getExtras().getStringArrayList("immagini");
        
        //Recupero i dati dagli altri Activities
        noteId = getIntent().getIntExtra("idNota", 0);
        
        latitude = getIntent().getIntExtra("latitudine", 0);
        longitude = getIntent().getIntExtra("longitudine", 0);
        altitude = getIntent().getDoubleExtra("altitudine", 0);
        
        address = getIntent().getStringExtra("indirizzoLocalita");
        placeName = getIntent().getStringExtra("nomeLocalita");
        country = getIntent().getStringExtra("nomeNazione");
        title = getIntent().getStringExtra("titolo");
        text = getIntent().getStringExtra("testo");
        
        setContentView(R.layout.lista_immagini);
        
        logoButton = (ImageButton)findViewById(R.id.logo);
        logoButton.setOnClickListener(logoListener);
       
        backButton = (ImageButton)findViewById(R.id.btIndietro);
        backButton.setOnClickListener(backListener);
        
        //Popolo la ListView con le immagini
        imagesAdapter = new ImageAdapter(this, imagePaths);

        listView = (ListView)findViewById(R.id.listImmagini);
        
        // Long-pressing a row then opens the menu inflated in onCreateContextMenu.
        registerForContextMenu(listView);
        
        //Se non sono presenti immagini, mostro un messaggio di allerta
        if (imagePaths == null)
        {
        	DialogHelper.showNoImage(this);
        	System.out.println("Nessun Allegato Presente");
        }
        else
        {
        	//Controllo eccezione nel caso in cui non sono presenti immagini da caricare
        	try
        	{
        		listView.setAdapter(imagesAdapter);
        	}
        	catch (RuntimeException ex)
        	{
    	  		// A failure while attaching the adapter gets the same no-image dialog as a missing
    	  		// list.
    	  		DialogHelper.showNoImage(this);
        	}            		
        }
        
        listView.setItemsCanFocus(false);
        listView.setOnItemClickListener(new ImmaginiNotaItemClickListener(this));
    }
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View view,
	        ContextMenu.ContextMenuInfo menuInfo)
	{
	    super.onCreateContextMenu(menu, view, menuInfo);
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu_immagine, menu);
	}
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu)
    {
	    super.onCreateOptionsMenu(menu);

	    menu.add(0, 2, 0, getResources().getString(R.string.sito_web)).setShortcut('0', 's');
	    menu.add(0, 1, 0, getResources().getString(R.string.info)).setShortcut('1', 'i');
	    
	    return true;	    
    }
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
	    switch (item.getItemId())
	    {    	
		    case 1:
		        startActivity(new Intent(this, Info.class));
	            return true;
	            
	        case 2:
        	    openWebsite();
    		    return true;
        }
	    return super.onOptionsItemSelected(item);
	}
}
