/*
 * Opens single screens of the app directly, each built by Robolectric from its own intent, and
 * checks what they show or start. The BrowserUrlActivity tests set the go and url extras and
 * register handler activities in Robolectric's package manager where a target needs one. They then
 * read the next started intent and check that the screen finished. Clicks go through
 * StartApp.click, which runs what the click posted; the panel test moves ShadowSystemClock itself
 * to step into and out of the fast-click window.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.vr9.cv62.tvl.StartApp.click;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.vr9.cv62.tvl.copy.tab3fragment.FragmentC8;
import com.vr9.cv62.tvl.copy.tab3fragment.FragmentC9;
import com.vr9.cv62.tvl.push.activity.BrowserUrlActivity;
import com.vr9.cv62.tvl.view.CircularProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Kept for the tests that call it here; the helper lives in StartApp. */
    static String toastText() {
        return StartApp.toastText();
    }

    @Test
    public void contactPrecautionsAndRenameShowTheirPageAndBackCloses() {
        ContactUsActivity contactUs = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        assertEquals("Copyright © 星河工作室", contactUs.tv_copyright.getText().toString());
        // The iv_screen spacer is sized to the status bar height ImmersionBar reports.
        assertEquals(ImmersionBar.getStatusBarHeight(contactUs), contactUs.iv_screen.getLayoutParams().height);
        click(contactUs.findViewById(R.id.iv_back));
        assertTrue(contactUs.isFinishing());

        PrecautionsActivity precautions = Robolectric.buildActivity(PrecautionsActivity.class).setup().get();
        assertEquals("Copyright © Example Studio", precautions.tv_copyright.getText().toString());
        click(precautions.findViewById(R.id.iv_back));
        assertTrue(precautions.isFinishing());

        RenameActivity rename = Robolectric.buildActivity(RenameActivity.class).setup().get();
        click(rename.findViewById(R.id.iv_back));
        assertTrue(rename.isFinishing());
    }

    @Test
    public void imageContentShowsTheExtras() {
        // The src, title and text extras are shown as the image, the title and the body.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EveryDayImageContentActivity.class)
                .putExtra("src", R.mipmap.ic_sunny).putExtra("title", "晴").putExtra("text", "今天很好");
        EveryDayImageContentActivity activity = Robolectric.buildActivity(EveryDayImageContentActivity.class, intent).setup().get();
        assertEquals(R.mipmap.ic_sunny, shadowOf(activity.iv_src.getDrawable()).getCreatedFromResId());
        assertEquals("晴", activity.tv_title.getText().toString());
        assertEquals("今天很好", activity.tv_text.getText().toString());
    }

    @Test
    public void longImageShowsTheSourceAtItsRatio() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EveryDayLongActivity.class)
                .putExtra("width", 750).putExtra("height", 6000).putExtra("src", R.mipmap.ic_snow);
        EveryDayLongActivity activity = Robolectric.buildActivity(EveryDayLongActivity.class, intent).setup().get();
        assertEquals(R.mipmap.ic_snow, shadowOf(activity.iv_src.getDrawable()).getCreatedFromResId());
        // The width and height extras become the image's ConstraintLayout ratio as the string
        // width:height, so 750 and 6000 give 750:6000.
        assertEquals("750:6000", ((ConstraintLayout.LayoutParams) activity.iv_src.getLayoutParams()).dimensionRatio);
    }

    private static <F extends Fragment> F host(F fragment) {
        // The fragment is hosted in a bare AppCompatActivity. commitNow attaches it and creates
        // its views before returning, so its bound fields can be used at once.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void panelTapToastsItsNameAndATapRightAfterIsDropped() {
        FragmentC8 c8 = host(new FragmentC8());
        // The clock moves a second first, so this click falls outside the window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(c8.cl_function_three);
        assertEquals("点击功能3", toastText());

        FragmentC9 c9 = host(new FragmentC9());
        // This click comes only 100 ms after the FragmentC8 click, so it is dropped even though it
        // is on another view in another fragment, and the last toast stays unchanged. A second
        // later the same click goes through.
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        click(c9.cl_function_two);
        assertEquals("点击功能3", toastText());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(c9.cl_function_two);
        assertEquals("点击功能2", toastText());
    }

    private static BrowserUrlActivity openTarget(String go, String url) {
        // go picks the target and url is its argument; title is set but not checked by these
        // tests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserUrlActivity.class)
                .putExtra("go", go).putExtra("url", url).putExtra("title", "通知");
        return Robolectric.buildActivity(BrowserUrlActivity.class, intent).setup().get();
    }

    private static void installHandler(String packageName, String scheme) {
        // Registers an activity named packageName.Main with a VIEW/DEFAULT filter for the scheme,
        // so an intent with that scheme resolves to it.
        ComponentName handler = new ComponentName(packageName, packageName + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(handler);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    @Test
    public void browserTargetOpensTheDecodedUrlByIntent() {
        installHandler("org.example.browser", "https");
        // The url extra is a query string whose url parameter is percent-decoded: %3A, %2F and %20
        // become :, / and a space.
        BrowserUrlActivity activity = openTarget("systemBrowser", "id=1&url=https%3A%2F%2Fexample.org%2Fa%20b");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/a b", started.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alipayTargetGoesToAlipayOnlyWhenInstalled() {
        String url = "intent://platformapi/startapp?appId=1#Intent;scheme=alipays;end";
        BrowserUrlActivity withoutAlipay = openTarget("alipay", url);
        // With no activity for the alipays scheme, nothing starts and the screen still finishes.
        assertNull(shadowOf(withoutAlipay).getNextStartedActivity());
        assertTrue(withoutAlipay.isFinishing());

        installHandler("com.eg.android.AlipayGphone", "alipays");
        Intent started = shadowOf(openTarget("alipay", url)).getNextStartedActivity();
        assertEquals("com.eg.android.AlipayGphone", started.getPackage());
        assertEquals("alipays://platformapi/startapp?appId=1", started.getDataString());

        // A link that is no intent URI opens nothing and closes the screen.
        BrowserUrlActivity broken = openTarget("alipay", "intent://platformapi/startapp#Intent;scheme=alipays;appId=1;end");
        assertNull(shadowOf(broken).getNextStartedActivity());
        assertTrue(broken.isFinishing());
    }

    @Test
    public void ringKeepsASingleProgressColourSetAfterAGradient() {
        CircularProgressView ring = new CircularProgressView(RuntimeEnvironment.getApplication());
        // setProgColor takes colour resource ids; the gradient is set first, then replaced by a
        // single colour.
        ring.setProgColor(new int[] {R.color.color_e2f3ff_100, R.color.color_6899eb_100});
        ring.setProgColor(R.color.color_6899eb_100);
        // The ring is measured at an exact 240 px square before the paint is read, so the check
        // covers the state after measuring, not only after the setters.
        ring.measure(View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
        assertNull(ring.progressPaint.getShader());
        // The paint holds the resolved colour, not the resource id.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.color_6899eb_100), ring.progressPaint.getColor());
    }

    @Test
    public void weChatTargetIsRefused() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Only a PackageInfo for com.tencent.mm is installed, with no activities. The target
        // starts nothing and logs a message containing refused under the WXAPI tag.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        BrowserUrlActivity activity = openTarget("weChat", "useName=gh_1&path=pages/a");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("WXAPI").get(0).msg.contains("refused"));
        assertTrue(activity.isFinishing());
    }
}
