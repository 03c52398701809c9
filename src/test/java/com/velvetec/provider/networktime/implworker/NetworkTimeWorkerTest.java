package com.velvetec.provider.networktime.implworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvetec.internal.WorkContinuationImpl;
import com.velvetec.internal.WorkInfo;
import com.velvetec.internal.TrueTimeResult;
import com.velvetec.platform.workmanager.OneTimeWorkRequest;
import com.velvetec.platform.workmanager.WorkContinuation;
import com.velvetec.platform.workmanager.WorkRequestTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** The network-time worker chain. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTimeWorkerTest {

    @Test
    public void chainRunsNtpAndPassesTheResultOn() throws InterruptedException {
        OneTimeWorkRequest request = NetworkTimeWorker.buildRequest("time.example", 1500, "extra");
        // Every key and the tag are hidden and decode to "": the three inputs share key "", so
        // only the last one is kept.
        assertEquals(Collections.singletonMap("", "extra"), request.getWorkSpec().input.valueMap);
        assertEquals(new HashSet<>(Arrays.asList(NetworkTimeWorker.class.getName(), "")), request.getTags());
        OneTimeWorkRequest last = NetworkTimeFinalStageWorker.buildRequest();
        assertEquals(new HashSet<>(Arrays.asList(NetworkTimeFinalStageWorker.class.getName(), "")), last.getTags());

        WorkContinuation chain = new WorkContinuationImpl(RuntimeEnvironment.getApplication(),
                Collections.singletonList(request)).then(last);
        List<WorkInfo> infos = WorkRequestTest.runToEnd(chain);
        assertEquals(WorkInfo.SUCCEEDED, infos.get(0).state);
        assertEquals(WorkInfo.SUCCEEDED, infos.get(1).state);
        assertEquals(last.getId(), infos.get(1).id);
        // The final stage passed on the NTP result: host and extra are both "extra", and the
        // hidden host check ended it in 203 without a time.
        TrueTimeResult result = (TrueTimeResult) infos.get(1).output.valueMap.get("");
        assertEquals("extra", result.host);
        assertEquals(203, result.errorCode);
        assertTrue(result.error instanceof ClassNotFoundException);
        assertEquals(0L, result.ntpTime);
    }
}
