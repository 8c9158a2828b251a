/*
 * Prevent-complications screen: on creation it shows a spinner and requests GetPrevent.php, and
 * onResponse turns the "prevent_complications" array into item lists that fill the grid. Localized
 * fields are read with the language number from the "mdc" preferences, which PreventAdapter and
 * PreventItemClickListener also read through the static prefs. Request code 0 links the reply to
 * the request made in onCreateView.
 */
package com.synerex;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.custom.ApiConfig;
import com.custom.JsonCallback;
import com.custom.JsonRequestTask;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PreventFragment extends Fragment implements JsonCallback
{
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	public View rootView;
	DisplayImageOptions displayOptions;
	
	/**
	 * Static so the adapter and click listener can read the language without a fragment reference;
	 * each onCreateView replaces it.
	 */
	public static SharedPreferences prefs;
	public static SharedPreferences.Editor prefsEditor;
	
	JsonCallback callback;

	LinearLayout progressLayout;
	ProgressBar progressBar;
	
	GridView grid;
	PreventAdapter adapter;
	
	TextView headerText;
	
	/**
	 * Any parse failure, such as a missing name or desc field for the current language, skips the
	 * grid update and ends in the retry toast.
	 */
	public void onResponse(String response, int requestCode)
	{
		 if (requestCode == 0)
		 {
			 try
			 {
				ArrayList items;
				JSONObject data = new JSONObject(response);
				// A missing key gives null here, so the loop throws, the catch hides the
				// spinner and shows the retry toast.
				JSONArray jArray = data.optJSONArray("prevent_complications");

				items = new ArrayList();

				int language = prefs.getInt("lang", 1);
				
				for (int i = 0; i < jArray.length(); i++)
				{
					JSONObject obj =(JSONObject)jArray.get(i);
					
					ArrayList<String> item = new ArrayList<String>();

					// Item order is name, description, image path, id; PreventAdapter reads
					// entries 0 and 2, PreventItemClickListener reads 0 and 3. With language 3 the
					// keys read are "name3" and "desc3".
					item.add(obj.getString("name"+language));
					item.add(obj.getString("desc"+language));
					item.add(obj.getString("up_pro_img"));
					item.add(obj.getString("id"));

					items.add(item);
				}
				// The adapter is set after every entry has parsed, so one bad entry leaves the
				// grid without items.
				adapter = new PreventAdapter(this,getActivity(), items);
				grid.setAdapter(adapter);
				
				progressLayout.setVisibility(View.GONE);
			}
			catch(Exception e)
			{
				e.printStackTrace();
				progressLayout.setVisibility(View.GONE);
				Toast.makeText(progressLayout.getContext(), "Sorry,Please Try Again.", Toast.LENGTH_LONG).show();
			}
        }
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
	{
			
			// rootView is kept and may still be attached from an earlier onCreateView, so it is
			// detached first.
			if(rootView != null)
			{
				ViewGroup parent = (ViewGroup) rootView.getParent();
				if (parent != null)
					parent.removeView(rootView);
			}
			try
			{
				rootView = inflater.inflate(R.layout.fragment_prevent, container, false);
			}
			catch(InflateException e)
			{
				
			}
			
			// The preferences are re-read on each creation so a language saved from the menu
			// dialog applies here.
			prefs = getActivity().getSharedPreferences("mdc", Context.MODE_PRIVATE);
			prefsEditor = prefs.edit();
			
			callback=this;
			
			Bundle bundle = getArguments();
			
			grid = (GridView) rootView.findViewById(R.id.g_prevent);
			
			Typeface Font = Typeface.createFromAsset(getActivity().getAssets(),"shruti.ttf");
			
			headerText = (TextView) rootView.findViewById(R.id.txt_headerprevent);
			
			// Any language other than 1 switches the header to the bundled typeface, matching the
			// tiles.
			if(prefs.getInt("lang", 1) != 1)
			{
				headerText.setTypeface(Font);
			}
			
			progressLayout = (LinearLayout)rootView.findViewById(R.id.progress_prevent);
			progressBar = (ProgressBar)rootView.findViewById(R.id.progress_prevent1);
			
			progressBar.getIndeterminateDrawable().setColorFilter(
					getResources().getColor(R.color.colorPrimary),
					android.graphics.PorterDuff.Mode.MULTIPLY);
			// The spinner stays up until onResponse hides it, on success or on failure.
			progressLayout.setVisibility(View.VISIBLE);
			
			headerText.setText(bundle.getString("title"));
			
			
				ArrayList params = new ArrayList();
				ArrayList json = new ArrayList();
				
				// Request code 0 is the value onResponse checks before parsing.
				new JsonRequestTask(getActivity(), ApiConfig.BASE_URL + "GetPrevent.php", false,"Please Wait...", "PUT", callback, 0, params, json).execute();
			return rootView;
	
	}
}
