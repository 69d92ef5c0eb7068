/*
 * Pairs a room id with a goods value kept as a single string, adding accessors and a readable
 * toString.
 */
package com.soltelor.looking.pushbean;

public class ZBGoodsAddVo extends BaseVo {

    public String goods;
    public String roomid;

    public String getGoods() {
        return goods;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    @Override
    public String toString() {
        // Prints roomid before goods, which is the reverse of their declaration order.
        return "ZBGoodsAddVo{" +
                "roomid='" + roomid + '\'' +
                ", goods='" + goods + '\'' +
                '}';
    }
}
