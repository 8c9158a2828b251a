/*
 * Drawer menu tap handler that maps a row position to a screen. Positions 0 through 12 each build
 * their fragment with the row label as the "title" argument, which the screens show in their
 * headers; position 9 also stores the label in ApiConfig.faqTitle. Position 13 opens the language
 * picker dialog, whose row and Done listeners reach the activity's pending selectedLanguage
 * through this object. The chosen fragment then replaces the frame container and the drawer is
 * closed.
 */
package com.synerex;

import android.app.Dialog;
import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.custom.ApiConfig;

class MenuItemClickListener implements OnClickListener {
	final MenuAdapter adapter;
	final int position;
	final MenuViewHolder holder;
	
	MenuItemClickListener(MenuAdapter adapter, int position, MenuViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		
		// f starts as a HomeFragment with no arguments and stays so for any position no branch
		// below matches, including 13.
		Fragment f = new HomeFragment();
		
		if(position == 0)/*Home*/
		{
			Bundle args = new Bundle();
			args.putString("title", holder.label.getText().toString());
			f = new HomeFragment();
			f.setArguments(args);
		}
		else if(position == 1)/*Diabetes Control*/
		{
			Bundle args = new Bundle();
			args.putString("title", holder.label.getText().toString());
			f = new DiabetesControlFragment();
			f.setArguments(args);
		}
		else if(position == 2)/*Diet & exercise*/
		{
			Bundle args = new Bundle();
			args.putString("title", holder.label.getText().toString());
			f = new DietExerciseFragment();
			f.setArguments(args);
		}
		else if(position == 3)/*Exercise*/
		{
			Bundle args = new Bundle();
			args.putString("title", holder.label.getText().toString());
			f = new ExerciseFragment();
			f.setArguments(args);
		}
		else if(position == 4)/*Health tips*/
		{
			Bundle args = new Bundle();
			args.putString("title", holder.label.getText().toString());
			f = new HealthTipsFragment();
			f.setArguments(args);
		}
		else if(position == 5)/*Prevent Complication*/
		{
			Bundle args = new Bundle();
			args.putString("title", holder.label.getText().toString());
			f = new PreventFragment();
			f.setArguments(args);
		}
		else if(position == 6)/*Testimonial*/
		{
			Bundle args = new Bundle();
			args.putString("title", holder.label.getText().toString());
			f = new TestimonialFragment();
			f.setArguments(args);
		}
		else if(position == 7)/*liveblog*/
		{
			Bundle args = new Bundle();
			args.putString("title", holder.label.getText().toString());
			f = new LiveblogFragment();
			f.setArguments(args);
		}
		else if(position == 8)/*Department*/
		{
			Bundle args = new Bundle();
			args.putString("title", holder.label.getText().toString());
			f = new DepartmentFragment();
			f.setArguments(args);
		}
		else if(position == 9)/*FAQ*/
		{
			Bundle args = new Bundle();
			// The FAQ label is also kept in a static so it can be read after this click.
			ApiConfig.faqTitle = holder.label.getText().toString(); 
			args.putString("title", holder.label.getText().toString());
			f = new FaqCategoryFragment();
			f.setArguments(args);
		}
		else if(position == 10)/*Gallery*/
		{
			Bundle args = new Bundle();
			args.putString("title", holder.label.getText().toString());
			f = new GalleryFragment();
			f.setArguments(args);
		}
		else if(position == 11)/*Media*/
		{
			Bundle args = new Bundle();
			args.putString("title", holder.label.getText().toString());
			f = new MediaFragment();
			f.setArguments(args);
		}
		else if(position == 12)/*Contact us*/
		{
			Bundle args = new Bundle();
			args.putString("title", holder.label.getText().toString());
			f = new ContactFragment();
			f.setArguments(args);
		}
		else if(position == 13)/*Language*/
		{
			
			// The button bar style and the transparent window background set below let
			// custom_dialog supply the whole look of the dialog.
			final Dialog languageDialog = new Dialog(adapter.activity,android.R.style.Holo_Light_ButtonBar);
			languageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			languageDialog.setContentView(R.layout.custom_dialog);
			languageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// The drawer is closed before the dialog opens so the dialog is not shown over the
			// open menu.
			DrawerLayout drawer = (DrawerLayout) adapter.activity.findViewById(R.id.drawer_layout);
			drawer.closeDrawer(Gravity.START);
			
			ListView languageList = (ListView) languageDialog.findViewById(R.id.l_language);
			Button langDoneButton = (Button) languageDialog.findViewById(R.id.btn_langdone);
			
			// Rows follow the order of ApiConfig.languages, so row i stands for language i + 1.
			ArrayAdapter languageAdapter = new ArrayAdapter(this.adapter.activity, android.R.layout.simple_list_item_single_choice,ApiConfig.languages);
			languageList.setAdapter(languageAdapter);
			
			// selectedLanguage holds the pending choice as a 1-based language number. List rows
			// are 0-based, so language 1 checks row 0.
			adapter.activity.selectedLanguage = MainActivity.preferences.getInt("lang", 1);
			languageList.setItemChecked(adapter.activity.selectedLanguage - 1, true);
			
			// Tapping a row only updates selectedLanguage. Nothing is stored until the Done
			// button is pressed.
			languageList.setOnItemClickListener(new LanguageItemClickListener(this));
			// Done saves the pending choice and restarts from the splash screen; it gets the
			// dialog so it can cancel it.
			langDoneButton.setOnClickListener(new LanguageDoneListener(this,languageDialog));
			languageDialog.show();
			
			
		}
		
		// The transaction's commit is queued and runs later on the main thread.
		adapter.activity.getFragmentManager().beginTransaction().replace(R.id.frame_container, f).commit();

		
		/*Close drawer to see the navigate view */
		DrawerLayout drawer = (DrawerLayout) adapter.activity.findViewById(R.id.drawer_layout);
		drawer.closeDrawer(Gravity.START);

	
	}

}
