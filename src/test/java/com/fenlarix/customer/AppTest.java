/*
 * Robolectric tests that the app's manifest label, icon and theme match the generated resources,
 * and that every generated resource id resolves to a resource of the matching type and name.
 */
package com.fenlarix.customer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void hostStartsAppFromManifest() {
    var info = app.getApplicationInfo();
    assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()));
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void eachIdReachesItsResource() throws Exception {
    var res = app.getResources();
    for (var type : R.class.getDeclaredClasses()) {
      for (var field : type.getFields()) {
        // The fields of R's nested classes are static, so reading them needs no instance.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Resource names with dots appear in R with underscores, so Theme.App.SplashScreen matches
        // the field Theme_App_SplashScreen.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    // These loads have no assertion and pass if nothing is thrown.
    res.getDrawable(R.drawable.splashscreen_logo, null);
    res.openRawResource(R.raw.keep).close();
    var theme = res.newTheme();
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    var values = theme.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
    // The fallback 0 is returned only if the theme lacks colorPrimary.
    assertEquals(res.getColor(R.color.colorPrimary, null), values.getColor(0, 0));
  }
}
