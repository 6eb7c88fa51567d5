package com.valvator.circle.data.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.utils.utils.ReflectUtils;

import java.util.Map;

import org.junit.Test;

/**
 * A list filter pages forward and back to page 1, and its request fields carry the paging fields
 * of SearchFilterBean plus the filter's own non-null fields (never the server's record count).
 */
public class SearchFilterBeanTest {

    @Test
    public void pagingTravelsWithTheFilterFields() {
        HouseSearchFilter8 filter = new HouseSearchFilter8();
        filter.setKeyword("厂房");
        filter.addPage();
        filter.addPage();
        filter.setRecoderCount(35);

        Map<String, String> params = ReflectUtils.getObjecParams(filter);
        assertEquals("3", params.get("currentPage"));
        assertEquals("10", params.get("pageSize"));
        assertEquals("厂房", params.get("keyword"));
        assertFalse(params.containsKey("roomId"));
        assertFalse(params.containsKey("recoderCount"));

        filter.clearPage();
        assertEquals("1", ReflectUtils.getObjecParams(filter).get("currentPage"));
    }
}
