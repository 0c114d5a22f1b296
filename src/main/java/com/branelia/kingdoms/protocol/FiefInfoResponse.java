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
        // result stays null when the response carries no fief info.
        FiefInfo r = null;
        FiefInfoData fiefData = resp.getFiefInfo();
        if (fiefData != null) {
            r = new FiefInfo();
            FiefDetailData fd = fiefData.getDetail();
            CityDetail cd = null;
            // Without detail data the FiefInfo gets a null detail but is still returned.
            if (fd != null) {
                cd = new CityDetail();
                cd.setId(fd.getId());
                cd.setName(fd.getName());
                
                cd.setLevel(fd.getLevel());
                cd.setPopulation(fd.getPopulation());
                cd.setGarrison(fd.getGarrison());
                cd.setState(fd.getState());
                cd.setDescription(fd.getDescription());
                cd.setPropId(fd.getPropId());
                // The prop comes from CacheManager.detailCache, keyed by the same propId stored
                // just above.
                cd.setProp(CacheManager.detailCache.get(fd.getPropId()));
                cd.setFlag(fd.getFlag());
            }
            r.setDetail(cd);
            if(fiefData.getItemData() != null) {
            	List bts = ItemInfo.fromMessageList(fiefData.getItemData().getItems());
                r.setItems(bts);
            }else {
            	r.setItems(new ArrayList());
            }
        }
        result = r;
    }
}
