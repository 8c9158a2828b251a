package com.custom;

import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The server's addresses, and what the screens share.
 */
public class ApiConfig {

	/** The clinic's server. Here it points at the stub server in stubs/ on this machine. */
	public static final String BASE_URL = "http://localhost:18080/";

	public static final String DIABETES_CONTROL_IMAGE_URL = BASE_URL + "upload/diabetes_control/";
	public static final String DIET_EXERCISE_IMAGE_URL = BASE_URL + "upload/diet_exercise/";
	public static final String EXERCISE_IMAGE_URL = BASE_URL + "upload/exercise/";
	public static final String healthTipsImageUrl = BASE_URL + "upload/health_tips/";
	public static final String preventImageUrl = BASE_URL + "upload/prevent/";
	public static final String liveblogImageUrl = BASE_URL + "upload/news/";
	public static final String departmentImageUrl = BASE_URL + "upload/department/";
	/** The media screen's images and the gallery's. */
	public static final String mediaImageUrl = BASE_URL + "upload/media/";

	/** The picker's language names: language n on row n-1. */
	public static final String[] languages = {"English", "ગુજરાતી"};

	/** The drawer's fourteen rows in the saved language, each [label]; SplashScreen fills them. */
	public static ArrayList<ArrayList<String>> menuItems = new ArrayList<>();
	/** The home screen's nine tiles: drawer rows 1 to 9. */
	public static ArrayList<ArrayList<String>> homeMenuItems = new ArrayList<>();

	public static String liveblogTitle;
	public static String faqTitle;
	/** MainActivity's news indicator, hidden once the liveblog opens. */
	public static LinearLayout liveblogProgressLayout;
}
