/*
 * Checks, under Robolectric, that the installed package reports the build's identity and that
 * resource ids resolve to their expected named resources. Both tests share one Application from
 * the runtime environment. The theme helper builds a fresh theme per call, so one style cannot
 * affect the next check.
 */
package uni.UNIEE6E400;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void installedAppReportsBuildIdentity() throws Exception {
		PackageManager pm = app.getPackageManager();
		PackageInfo info = pm.getPackageInfo(app.getPackageName(), 0);

		assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
		assertEquals(BuildConfig.VERSION_NAME, info.versionName);
		assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
		assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(pm).toString());
	}

	@Test
	public void idsInRFindTheirResources() throws Exception {
		Resources res = app.getResources();
		int[] ids = {R.drawable.icon, R.drawable.push, R.raw.pushsound, R.string.app_name,
				R.style.DCloudActivityTheme, R.style.DCloudTranslucentTheme};
		String[] names = {"drawable/icon", "drawable/push", "raw/pushsound", "string/app_name",
				"style/DCloudActivityTheme", "style/DCloudTranslucentTheme"};
		for (int i = 0; i < ids.length; i++) {
			// Names take the form package:type/entry, so the two arrays must stay the same length
			// and index order.
			assertEquals("uni.UNIEE6E400:" + names[i], res.getResourceName(ids[i]));
		}

		assertNotNull(res.getDrawable(R.drawable.icon, null));
		try (InputStream sound = res.openRawResource(R.raw.pushsound)) {
			// Reading one byte proves the raw file is not empty, since read returns -1 only at end
			// of stream.
			assertTrue(sound.read() != -1);
		}
		assertTrue(isTranslucent(res, R.style.DCloudTranslucentTheme));
		assertFalse(isTranslucent(res, R.style.DCloudActivityTheme));
	}

	private static boolean isTranslucent(Resources res, int style) {
		Resources.Theme theme = res.newTheme();
		theme.applyStyle(style, true);
		TypedArray a = theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
		try {
			// An undefined windowIsTranslucent falls back to false, so the style counts as opaque.
			return a.getBoolean(0, false);
		} finally {
			// Recycled in finally so the array is released even if getBoolean throws.
			a.recycle();
		}
	}
}
