/*
 * Tests WeatherIcons.setWeatherDisplay. A known label sets the caption text and the icon's mipmap,
 * and a null ImageView still gets its caption set. An unknown label throws IllegalStateException.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.vr9.cv62.tvl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherIconsTest {

    @Test
    public void labelSetsCaptionAndIconAndUnknownLabelThrows() {
        Context context = RuntimeEnvironment.getApplication();
        ImageView icon = new ImageView(context);
        TextView caption = new TextView(context);
        WeatherIcons.setWeatherDisplay("晴天", icon, caption);
        assertEquals("啊，大太阳", caption.getText().toString());
        assertEquals(R.mipmap.ic_sunny, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // A null icon view is accepted, and only the caption changes.
        WeatherIcons.setWeatherDisplay("多云", null, caption);
        assertEquals("白云耶", caption.getText().toString());
        try {
            WeatherIcons.setWeatherDisplay("unknown", icon, caption);
            throw new AssertionError("an unknown label must throw");
        } catch (IllegalStateException expected) {
            // The icon still shows the sunny image, so the unknown label changed nothing on it
            // before throwing.
            assertEquals(R.mipmap.ic_sunny, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }
}
