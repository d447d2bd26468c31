/*
 * Checks the Realm behaviour on DayMark that the home marks depend on. @Before initialises Realm
 * and commits four marks, and each test filters, sorts, deletes or re-initialises against those
 * four. The exact counts assume the store holds only these four when each test begins.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.vr9.cv62.tvl.bean.DayMark;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The store rules the home marks rest on: equality filters and sort, delete, and what a restart keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class DayMarkStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private Realm realm;

    @Before
    public void storeFourMarks() {
        Realm.init(context);
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The four marks: two Monday marks of type 0 (mills 1 and 3), one Monday mark of type 1
        // (mills 3) and one Tuesday mark (mills 2).
        realm.copyToRealm(new DayMark("晴天", 0, "周一/2024/03/04", 1L));
        realm.copyToRealm(new DayMark("多云", 0, "周一/2024/03/04", 3L));
        realm.copyToRealm(new DayMark("开心", 1, "周一/2024/03/04", 3L));
        realm.copyToRealm(new DayMark("雪天", 0, "周二/2024/03/05", 2L));
        realm.commitTransaction();
    }

    @Test
    public void filtersOnEveryFieldTypeAndSortsBothWays() {
        RealmQuery<DayMark> query = realm.where(DayMark.class);
        query.equalTo("markDate", "周一/2024/03/04");
        query.equalTo("markType", Integer.valueOf(0));
        query.sort("mills", Sort.DESCENDING);
        // Monday plus type 0 leaves mills 1 and 3; descending order puts 3, 多云, first.
        assertEquals("多云", query.findFirst().getMarkState());

        RealmQuery<DayMark> none = realm.where(DayMark.class);
        none.equalTo("mills", Long.valueOf(7));
        assertNull(none.findFirst());

        List<String> ascending = new ArrayList<>();
        for (DayMark mark : realm.where(DayMark.class).findAll().sort("mills", Sort.ASCENDING)) ascending.add(mark.getMarkState());
        // Ascending by mills gives 1, 2, 3, 3, and the tie at 3 keeps insertion order, 多云 before
        // 开心.
        assertEquals(List.of("晴天", "雪天", "多云", "开心"), ascending);
    }

    @Test
    public void deletesOneAndAllFoundAndTheDeletesLast() {
        RealmQuery<DayMark> sunny = realm.where(DayMark.class);
        sunny.equalTo("markState", "晴天");
        RealmQuery<DayMark> three = realm.where(DayMark.class);
        three.equalTo("mills", Long.valueOf(3));
        realm.beginTransaction();
        // Removing mills 1 and both mills-3 marks leaves only the Tuesday mark.
        sunny.findFirst().deleteFromRealm();
        three.findAll().deleteAllFromRealm();
        realm.commitTransaction();

        // Realm.init again acts as the restart; the deletes were committed, so they stay gone.
        Realm.init(context);
        RealmResults<DayMark> left = Realm.getDefaultInstance().where(DayMark.class).findAll();
        assertEquals(1, left.size());
        assertEquals("雪天", left.get(0).getMarkState());
    }

    @Test
    public void aRestartKeepsWhatWasCommittedOnly() {
        realm.beginTransaction();
        // This write is left in an open transaction and never committed, so a new instance after
        // Realm.init still counts 4.
        realm.copyToRealm(new DayMark("大雨", 0, "周三/2024/03/06", 9L));

        Realm.init(context);
        assertEquals(4, Realm.getDefaultInstance().where(DayMark.class).findAll().size());
    }
}
