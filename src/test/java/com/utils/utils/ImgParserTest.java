/*
 * Checks how ImgParser merges three raw picture lists into one list and keeps the room-type
 * pictures in a separate list. It also checks that null input gives empty lists.
 */
package com.utils.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ImgParserTest {

    @Test
    public void joinsIndoorOutdoorAndRoomTypeAndKeepsFloorPlansApart() {
        Map<String, Object> outdoorImg = new LinkedHashMap<>();
        // The id is a Double and the picture is a map entry, the shape a parsed JSON object takes;
        // the parser has to read imgUrl from it.
        outdoorImg.put("id", 3.0);
        outdoorImg.put("imgUrl", "out1.jpg");
        // The empty string in the middle is expected to be dropped.
        List<Object> indoor = Arrays.<Object>asList("in1.jpg", "", "in2.jpg");
        List<Object> outdoor = Collections.<Object>singletonList(outdoorImg);
        List<Object> roomType = Collections.<Object>singletonList("plan.jpg");

        ImgParser.HouseImgResult result = ImgParser.getParsedImg(indoor, outdoor, roomType);

        // The expected order is indoor, then outdoor, then room type, with blanks removed.
        assertEquals(Arrays.asList("in1.jpg", "in2.jpg", "out1.jpg", "plan.jpg"), result.getAllImg());
        assertEquals(Collections.singletonList("plan.jpg"), result.getRoomTypeImg());

        // Null lists must give empty lists, not null, so callers can call size() safely.
        ImgParser.HouseImgResult empty = ImgParser.getParsedImg(null, null, null);
        assertEquals(0, empty.getAllImg().size());
        assertEquals(0, empty.getRoomTypeImg().size());
    }
}
