package com.evvodex.landxs.module.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.module.book.dto.AppEventLocalDtoV2;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.event.AppEventType;

import org.junit.Test;
import org.litepal.LitePal;

import java.util.List;

public class EventReportTest extends AppTestBase {

    private static int stored() {
        return LitePal.findAll(AppEventLocalDtoV2.class).size();
    }

    /** R: an event is queued locally with the common parameters, and the start-up check uploads and clears the queue. */
    @Test
    public void eventIsQueuedThenFlushed() {
        LitePal.deleteAll(AppEventLocalDtoV2.class);
        EventUtils.reportRechargeClickedEvent(3);
        waitFor(() -> stored() == 1);
        List<AppEventLocalDtoV2> rows = LitePal.findAll(AppEventLocalDtoV2.class);
        assertEquals(AppEventType.rechargeClicked.getType(), rows.get(0).getType());
        assertTrue(rows.get(0).getParams().contains("\"position\":\"3\""));
        assertTrue(rows.get(0).getParams().contains("user_uuid"));

        EventUtils.checkEventLocal();
        assertEquals(0, stored());
    }

    /** R rule: events wait in the queue until the 50th, which uploads the whole batch. */
    @Test
    public void fiftiethEventFlushesTheBatch() {
        LitePal.deleteAll(AppEventLocalDtoV2.class);
        for (int i = 0; i < 49; i++) {
            EventUtils.reportRechargeClickedEvent(i);
        }
        waitFor(() -> stored() == 49);
        EventUtils.reportRechargeClickedEvent(49);
        waitFor(() -> stored() == 0);
    }
}
