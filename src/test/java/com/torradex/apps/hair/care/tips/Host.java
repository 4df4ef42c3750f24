/*
 * start sets up the package and static state, then resolves and builds the launcher activity. rows
 * reads what that activity's list shows, and the other tests use both as their way in.
 */
package com.torradex.apps.hair.care.tips;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.Signature;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of a start, which a device's installer and launcher do: installs a signing
 * certificate as the app's signature, and starts the manifest's launcher activity in a fresh
 * process. Run as the start (mvn test -Dtest=Host), it prints the topic rows on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Host
{
	/**
	 * Installs the app as signed with certificateFile (DER, on the class path) and starts the
	 * activity that the manifest names for MAIN/LAUNCHER, as the home screen does.
	 */
	public static Activity start(String certificateFile) throws Exception
	{
		Context app = RuntimeEnvironment.getApplication();
		// A resource not on the class path gives a null stream, and readAllBytes then throws
		// NullPointerException.
		try (InputStream der = Host.class.getResourceAsStream("/" + certificateFile)) {
			// Replaces the package's signatures in Robolectric's package manager with this one
			// certificate, so code that checks the app's signature sees it.
			shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
					new Signature[] { new Signature(der.readAllBytes()) };
		}
		// A new process: nothing is left of an earlier start.
		Field helper = HairCareTipsHelper.class.getDeclaredField("singleinstance");
		// The field is static, so set takes null as its target; renaming it in HairCareTipsHelper
		// makes getDeclaredField throw NoSuchFieldException.
		helper.setAccessible(true);
		helper.set(null, null);

		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		// resolveActivity returns null when nothing matches, so a manifest without a launcher
		// activity fails here.
		ActivityInfo launcher = app.getPackageManager().resolveActivity(main, 0).activityInfo;
		main.setClassName(launcher.packageName, launcher.name);
		// setup takes the activity through create, start and resume to visible, so its onCreate
		// and onResume have run on return.
		return Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), main).setup().get();
	}

	/**
	 * The topic rows that the list shows.
	 */
	public static List<String> rows(Activity page)
	{
		ViewGroup list = page.findViewById(R.id.topicslist);
		List<String> rows = new ArrayList<>();
		// Counts the list's child views, not the adapter's items, so only rows on screen are read.
		for (int i = 0; i < list.getChildCount(); i++)
			rows.add(((TextView) list.getChildAt(i).findViewById(R.id.label)).getText().toString());
		return rows;
	}

	@Test
	public void run() throws Exception
	{
		for (String row : rows(start("app.der")))
			System.out.println(row);
	}
}
