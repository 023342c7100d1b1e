/*
 * Robolectric tests that check the launch intent opens MainActivity with the expected title and
 * theme, that every generated R id resolves back to its own resource, and that BuildConfig's
 * version values match the package info.
 */
package com.zalsatia.mangabase;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void launcherStartsMainActivity() {
    var launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    assertEquals(".MainActivity", launch.getComponent().getShortClassName());
    var a = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals("Program", a.getTitle());
    assertEquals(R.style.AppTheme, a.getThemeResId());
  }

  @Test
  public void everyIdInRNamesItsOwnResource() throws Exception {
    for (var type : R.class.getClasses()) {
      for (var f : type.getFields()) {
        // A resource name has the form package:type/entry, so the text after the colon is kept;
        // dots become underscores because R field names use underscores where style names have
        // dots (Theme.Foo is field Theme_Foo).
        assertEquals(type.getSimpleName() + "/" + f.getName(), RuntimeEnvironment.getApplication()
            .getResources().getResourceName(f.getInt(null)).split(":")[1].replace('.', '_'));
      }
    }
  }

  @Test
  public void buildConfigDescribesTheManifest() throws Exception {
    var p = RuntimeEnvironment.getApplication().getPackageManager()
        .getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, p.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, p.versionName);
  }
}
