/*
 * Checks that TaggedHolder.findDependentWorkIds returns the work ids whose prerequisite equals the
 * given id. Rows are inserted straight into the Dependency table of a WorkDatabase_Impl running
 * under Robolectric.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** findDependentWorkIds reads the dependency table with the id bound as a parameter. */
@RunWith(RobolectricTestRunner.class)
public class TaggedHolderWorkTest {

    @Test
    public void findsDependentWork() {
        WorkDatabase_Impl database = new WorkDatabase_Impl(RuntimeEnvironment.getApplication());
        String insert = "INSERT INTO Dependency (work_spec_id, prerequisite_id) VALUES (?, ?)";
        // The prerequisite id contains a single quote, so it only matches if the query treats the
        // id as one whole value. Two rows share that id, so the lookup should return two entries.
        database.a.execSQL(insert, new Object[]{"w1", "p'1"});
        database.a.execSQL(insert, new Object[]{"w2", "p'1"});
        database.a.execSQL(insert, new Object[]{"w3", "p2"});
        TaggedHolder dao = new TaggedHolder(database);

        ArrayList<String> ids = dao.findDependentWorkIds("p'1");
        // Sorting first makes the check independent of the order in which the query returns rows.
        Collections.sort(ids);
        assertEquals(Arrays.asList("w1", "w2"), ids);
        assertEquals(Arrays.asList("w3"), dao.findDependentWorkIds("p2"));
        // w1 appears only as a work_spec_id and never as a prerequisite, so it matches nothing. A
        // null id also yields an empty list rather than an exception.
        assertTrue(dao.findDependentWorkIds("w1").isEmpty());
        assertTrue(dao.findDependentWorkIds(null).isEmpty());
        database.a.close();
    }
}
