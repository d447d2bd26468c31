/*
 * Maps Calendar weekday constants to short Chinese labels, and maps weather or mood keywords to a
 * caption and a mipmap icon on the given views. Both methods are static lookups with no shared
 * state. setWeatherDisplay fills whichever of its two views is non-null and throws for any keyword
 * it has no case for.
 */
package app.util2;

import android.widget.ImageView;
import android.widget.TextView;

import com.vr9.cv62.tvl.R;

import java.util.Calendar;

public class WeatherIcons {
    /**
     * Expects a Calendar.DAY_OF_WEEK value, 1 for Sunday to 7 for Saturday;
     * LunarCalendar.formatWeekAndDate passes one in, and Calendar.FRIDAY gives 周五.
     */
    public static String getChineseWeekday(int i) {
        switch (i) {
            case Calendar.SUNDAY:
                return "周日";
            case Calendar.MONDAY:
                return "周一";
            case Calendar.TUESDAY:
                return "周二";
            case Calendar.WEDNESDAY:
                return "周三";
            case Calendar.THURSDAY:
                return "周四";
            case Calendar.FRIDAY:
                return "周五";
            case Calendar.SATURDAY:
                return "周六";
            // Any other number yields an empty string rather than an exception, so an out-of-range
            // value shows as a blank label.
            default:
                return "";
        }
    }

    /**
     * Either view may be null. Each case guards both views on their own, so a caller can update
     * only the icon or only the caption.
     */
    public static void setWeatherDisplay(String weatherDescription, ImageView ivWeather,TextView tvWeather) {
        // A string switch compares with equals, so the keyword must match exactly, including
        // full-width characters such as the ～ in 呕～. A null description throws
        // NullPointerException here.
        switch (weatherDescription) {
            // The day weather keywords come first; 月夜, 星空 and the 夜 variants further down have
            // their own night icons.
            case "晴天":
                if (tvWeather != null) {
                    tvWeather.setText("啊，大太阳");
                }
                // The icon is set even when the caption view is null, because the two checks do
                // not depend on each other.
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_sunny);
                }
                break;
            case "多云":
                if (tvWeather != null) {
                    tvWeather.setText("白云耶");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_cloudy);
                }
                break;
            // 小雨 and 雨夜 show the same caption, 下小雨, and differ only in icon; 大雨 and 大雨夜 likewise
            // share 下大雨啦.
            case "小雨":
                if (tvWeather != null) {
                    tvWeather.setText("下小雨");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_rain_day);
                }
                break;
            case "大雨":
                if (tvWeather != null) {
                    tvWeather.setText("下大雨啦");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_heavy_rain_day);
                }
                break;
            // Unlike the rain pair, 雷电 and 雷电夜 differ in caption as well as icon.
            case "雷电":
                if (tvWeather != null) {
                    tvWeather.setText("有闪电，可渡劫");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_thunder_day);
                }
                break;
            case "雾天":
                if (tvWeather != null) {
                    tvWeather.setText("有大雾");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_foggy);
                }
                break;
            case "雪天":
                if (tvWeather != null) {
                    tvWeather.setText("下雪了呢");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_snow);
                }
                break;
            case "月夜":
                if (tvWeather != null) {
                    tvWeather.setText("有月亮啊月亮");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_moon_night);
                }
                break;
            case "星空":
                if (tvWeather != null) {
                    tvWeather.setText("有星星耶");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_star);
                }
                break;
            case "雨夜":
                if (tvWeather != null) {
                    tvWeather.setText("下小雨");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_rain_night);
                }
                break;
            case "大雨夜":
                if (tvWeather != null) {
                    tvWeather.setText("下大雨啦");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_heavy_rain_night);
                }
                break;
            case "雷电夜":
                if (tvWeather != null) {
                    tvWeather.setText("有闪电，可修仙");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_thunder_night);
                }
                break;
            // From here the keywords name moods, following the same caption-plus-icon pattern.
            case "开心":
                if (tvWeather != null) {
                    tvWeather.setText("啊，是开心");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_happy);
                }
                break;
            case "哭泣":
                if (tvWeather != null) {
                    tvWeather.setText("CUCCI，哭泣");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_cry);
                }
                break;
            case "涩涩":
                if (tvWeather != null) {
                    tvWeather.setText("涩涩");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_sexy);
                }
                break;
            case "emo":
                if (tvWeather != null) {
                    tvWeather.setText("emo");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_emo);
                }
                break;
            case "思考":
                if (tvWeather != null) {
                    tvWeather.setText("思考ing");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_thinking);
                }
                break;
            case "呕～":
                if (tvWeather != null) {
                    tvWeather.setText("呕～恶熏");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_sick);
                }
                break;
            case "惊恐":
                if (tvWeather != null) {
                    tvWeather.setText("天啦噜");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_scare);
                }
                break;
            case "期待":
                if (tvWeather != null) {
                    tvWeather.setText("期待ing");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_expect);
                }
                break;
            case "庆祝":
                if (tvWeather != null) {
                    tvWeather.setText("庆祝");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_celebrate);
                }
                break;
            case "黑脸":
                if (tvWeather != null) {
                    tvWeather.setText("已黑化");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_blackened);
                }
                break;
            case "生气":
                if (tvWeather != null) {
                    tvWeather.setText("好气哦");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_angry);
                }
                break;
            case "调皮":
                if (tvWeather != null) {
                    tvWeather.setText("调皮");
                }
                if (ivWeather != null) {
                    ivWeather.setImageResource(R.mipmap.ic_naughty);
                }
                break;
            default:
                // An unknown keyword throws with the value in its message, so every keyword a
                // caller can pass needs a case here that sets both a caption and an icon.
                throw new IllegalStateException("Unexpected value: " + weatherDescription);
        }
    }
}
