/*
 * Decodes the fief-info answer into a FiefInfo. readBody merges the bytes into a
 * FiefInfoResultMessage, copies its detail fields into a CityDetail, converts its item list, and
 * stores the outcome for getResult. The result stays null when the message carries no fief data.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.CityDetail;
import com.branelia.kingdoms.battle.FiefInfo;
import com.branelia.kingdoms.battle.ItemInfo;
import com.branelia.kingdoms.core.CacheManager;
import com.branelia.kingdoms.message.FiefInfoResultMessage;
import com.branelia.kingdoms.message.FiefDetailData;
import com.branelia.kingdoms.message.FiefInfoData;

import io.protostuff.ProtostuffIOUtil;

import java.util.ArrayList;
import java.util.List;

public final class FiefInfoResponse extends GameResponse {
    private FiefInfo result;

    public final FiefInfo getResult() {
        return result;
    }

    @Override
    public final void readBody(byte[] bytes) {
        FiefInfoResultMessage resp = new FiefInfoResultMessage();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        FiefInfo info = null;
        FiefInfoData fiefData = resp.getFiefInfo();
        if (fiefData != null) {
            info = new FiefInfo();
            FiefDetailData detailData = fiefData.getDetail();
            CityDetail detail = null;
            // A missing detail leaves the CityDetail null, but the FiefInfo itself is still built
            // and still gets an item list.
            if (detailData != null) {
                detail = new CityDetail();
                detail.setId(detailData.getId());
                detail.setName(detailData.getName());
                
                detail.setLevel(detailData.getLevel());
                detail.setPopulation(detailData.getPopulation());
                detail.setGarrison(detailData.getGarrison());
                detail.setState(detailData.getState());
                detail.setDescription(detailData.getDescription());
                detail.setPropId(detailData.getPropId());
                // The prop object is looked up in CacheManager.detailCache by the same prop id, so
                // it reflects whatever that cache holds at the moment the response is read.
                detail.setProp(CacheManager.detailCache.get(detailData.getPropId()));
                detail.setFlag(detailData.getFlag());
            }
            info.setDetail(detail);
            // With no item data the list is empty rather than null, so callers can iterate the
            // items whenever a FiefInfo exists.
            if(fiefData.getItemData() != null) {
            	List items = ItemInfo.fromMessageList(fiefData.getItemData().getItems());
                info.setItems(items);
            }else {
            	info.setItems(new ArrayList());
            }
        }
        result = info;
    }
}
