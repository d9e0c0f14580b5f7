package bralato.antivirusfree.scanner;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import bralato.antivirusfree.problem.ChangeListener;
import bralato.antivirusfree.problem.ItemFactory;
import bralato.antivirusfree.problem.JsonItem;
import bralato.antivirusfree.problem.ProblemCollection;
import bralato.antivirusfree.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps a set of JSON-convertible items backed by a file in the app's data directory, shaped as an
 * object whose "data" array holds one object per item. The constructor loads the file or creates
 * it empty. Add and remove calls change only memory and notify changeListener, so save must be
 * called to write the set back. load rebuilds each entry through typeFactory from its "type"
 * field.
 */
public abstract class JsonStore<T extends JsonItem> implements ProblemCollection{

	private Set<T >items;
	String filePath = null;
	Context context = null;
	ItemFactory<T> typeFactory = null;

	ChangeListener changeListener = null;

	public JsonStore(Context context, String filePath, ItemFactory<T> typeFactory){

		this.context = context;
		this.typeFactory = typeFactory;
		items = new HashSet<T>();

		// The given path is taken relative to the data directory returned by AppUtils.
		this.filePath = AppUtils.getDataDirectory(this.context) + File.separatorChar +filePath;

		if(AppUtils.fileExists(this.filePath)){
			load();
		}else{
			try {
				// A fresh store starts from an empty "data" array, so later load calls find the
				// key they expect.
				AppUtils.writeFile(this.filePath, "{\n  \"data\": [  ]\n}\n");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public Set<T> getProblems() {
		return items;
	}

	@Override
	public boolean removeProblem(Object item) {		
		return removeItem((T)item);
	}

	public boolean addItems(Collection<? extends T> results){
		// The listener fires once per call, and only when the set actually changed, so re-adding
		// equal items triggers nothing.
		boolean changed = items.addAll(results);

		if(changed && changeListener != null)
			changeListener.onChanged();

		return changed;
	}

	public boolean addItem(T item){
		boolean changed = items.add(item);
		if(changed && changeListener != null)
			changeListener.onChanged();
		return changed;
	}

	public int itemCount(){
		return items.size();
	}

	public boolean removeItem(T item){
		boolean changed = items.remove(item);
		if(changed && changeListener != null)
			changeListener.onChanged();
		return changed;
	}

	/**
	 * Items are added to the existing set without clearing it, so calling load again merges the
	 * file into memory rather than replacing it; a JSON error stops at that entry and keeps those
	 * already read.
	 */
	public void load(){
		try {
			//Construct the JSONObject from the file content.
			JSONObject jsonObj = new JSONObject(AppUtils.readFile(context, filePath));

			//Construct a JSON array from the JSON object (using "data" key in the json string)
			JSONArray jsonArray = jsonObj.getJSONArray("data");  

			//Rebuild each item with the factory for its type.
			for(int i = 0; i < jsonArray.length(); i++) {

				JSONObject item = jsonArray.getJSONObject(i);
				T loaded = typeFactory.create(item.getString("type"));
				loaded.fromJson(item);

				//Add the item to the set
				items.add(loaded);				
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}	
	}

	public synchronized void save(){

		try {
			//construct json
			JSONArray jsonArray = new JSONArray();

			for(T t : items){
				JSONObject item = t.toJson();

				jsonArray.put(item);	    		
			}

			JSONObject jsonObj = new JSONObject();
			jsonObj.put("data", jsonArray);

			AppUtils.writeFile(filePath, jsonObj.toString());    	    	
		} catch(JSONException ex){
			ex.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
