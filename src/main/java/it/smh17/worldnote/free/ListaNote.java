/*
 * Shows every stored note as a list of titles and dates, with a button to create a note and a
 * long-press menu to delete one. refreshList reloads the notes from NoteStorage into the static
 * notes array, builds the title and date arrays from it, and creates a fresh adapter. deleteNote
 * removes the entry from noteList, saves, and calls refreshList again. List positions, noteList
 * indexes and notes indexes line up because each is built in order from the same loaded list.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import it.smh17.worldnote.free.dialog.DialogHelper;
import it.smh17.worldnote.free.dialog.NoteStorage;
import it.smh17.worldnote.free.list.TextAdapter;

import java.util.ArrayList;

public class ListaNote extends Activity
{	
	/**
	 * Static and shared with the static getters, which read only the first noteCount entries of
	 * notes.
	 */
	static int noteCount;
	static Nota[] notes;	

	ListView notesList;
	
	ImageButton logoButton;
	ImageButton backButton;
	Button createNoteButton;
	
	TextAdapter notesAdapter;
	
	String[] titles;
	String[] texts;
	
	ArrayList noteList;
	
	View.OnClickListener logoListener = new ListaNoteHomeListener(this);
	View.OnClickListener backListener = new ListaNoteFinishListener(this);
	View.OnClickListener createListener = new ListaNoteSelectListener(this);
	
    /**
     * Builds one title per note; a null entry in notes yields the placeholder title instead of
     * throwing.
     */
    public static String[] getTitles()
    {
        //Array titoli
        String[] titles = new String[noteCount];
       
        for (int i=0;i<noteCount;i++)
        {
            Nota someNote = notes[i];
        	
        	try
        	{
                titles[i] = someNote.getTitle();
        	}
        	catch (NullPointerException ex)
        	{
                titles[i] = "Nessun titolo";
        	}
        }
        
        return titles;
    }
    
    /**
     * Fills each row's second line with the note's date rather than its body; a null note gives a
     * single space.
     */
    public static String[] getTexts()
    {
        //Array data
        String[] texts = new String[noteCount];
       
        for (int i=0;i<noteCount;i++)
        {
            Nota someNote = notes[i];
        	
        	try
        	{
                texts[i] = someNote.getDate();
        	}
        	catch (NullPointerException ex)
        	{
                texts[i] = " ";
        	}
        }
        
        return texts;
    }
    
    public void refreshList()
    {
        //Ottengo la lista dei titoli delle note
        titles = getTitles();
        texts = getTexts();
        
        noteList = NoteStorage.loadNotes();
        
        // toArray keeps list order, so notes[i] is the note at noteList index i.
        notes = (Nota[])noteList.toArray(new Nota[noteList.size()]);
        
        noteCount = notes.length;
        
        //Ottengo la lista dei titoli delle note
        titles = getTitles();
        texts = getTexts();
        
        //Riempio la lista delle Note
        notesAdapter = new TextAdapter(this, titles, texts);
        
        registerForContextMenu(notesList);
        
        //Se non sono presenti note, mostro un messaggio di allerta
        if (titles.length == 0)
        {
        	notesList.setAdapter(notesAdapter);
        	DialogHelper.showNoNote(this);
        	System.out.println("Nessuna nota presente");
        }
        else
        {
        	//Controlliamo l'eccezione nel caso in cui non sono presenti note da caricare
        	try
        	{
        		notesList.setAdapter(notesAdapter);
        	}        	
        	catch (RuntimeException ex)
        	{
	      		DialogHelper.showNoNote(this);
        	}
        }			
        
        notesList.setItemsCanFocus(false);
        notesList.setOnItemClickListener(new ListaNoteItemClickListener(this));
    }
    
    /**
     * index comes from the list row, which is valid because rows follow noteList order. After
     * saving, refreshList reloads from storage rather than reusing noteList.
     */
    public void deleteNote(int index)
    {
        noteList.remove(index);
        
        NoteStorage.save(noteList);
        
        refreshList();
        
        DialogHelper.showNoteDeleted(this);
    }
	
    public void openWebsite() 
	{
		Intent open = new Intent(Intent.ACTION_VIEW);
		open.setData(Uri.parse("http://website.example"));
	
		startActivity(open);
	}
    
	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
	    AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
	    
	    switch (item.getItemId())
	    {
	    case R.id.eliminaNota:
	        this.deleteNote(info.position);
	        
	        // By this point notesAdapter is the new adapter made by refreshList inside deleteNote.
	        notesAdapter.notifyDataSetChanged();
	        
	        return true;
	        
	    default:
	        return false;
	    }
	    
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
               
        setContentView(R.layout.lista_note);
                
        notesList = (ListView)findViewById(R.id.listNote);
        
        logoButton = (ImageButton)findViewById(R.id.logo);
        logoButton.setOnClickListener(logoListener);
 
        backButton = (ImageButton)findViewById(R.id.btIndietro);
        backButton.setOnClickListener(backListener);
        
        createNoteButton = (Button)findViewById(R.id.btCreaNota);
        createNoteButton.setOnClickListener(createListener);
        
        // refreshList needs notesList, so it runs only after that view has been found above.
        refreshList();        
    }
    
	@Override
	public void onCreateContextMenu(ContextMenu menu, View view,
	        ContextMenu.ContextMenuInfo menuInfo)
	{
	    super.onCreateContextMenu(menu, view, menuInfo);
	    MenuInflater inflater = getMenuInflater();
	    // The menu_nota resource supplies the eliminaNota item that onContextItemSelected handles.
	    inflater.inflate(R.menu.menu_nota, menu);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
    {
	    super.onCreateOptionsMenu(menu);

	    // These ids match onOptionsItemSelected: 2 opens the website and 1 the info screen.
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
