/*
 * Binds one return or exchange order per list row. convert treats an item status of 1 as a return
 * and any other value as an exchange; that choice decides which timestamp and which sub-order
 * (getOrder_refund or getOrder_exchange) are read for sizes, counts and prices. convert then
 * passes that sub-order's own status to initBottomBtn. initBottomBtn maps the sub-order status
 * onto the status caption, the explanatory line and the setGone flags of the delete, buy-again and
 * cancel buttons. Prices pass through Double.parseDouble and ActivityMethod.priceFormat and are
 * prefixed with ¥ when the currency is "1" and € otherwise.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.ReturnOrderBean;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class ReturnOrderAdapter extends BaseQuickAdapter<ReturnOrderBean.ReturnOrder, BaseHolder> {
    /**
     * Source of every string and colour lookup and the context for each Glide request in this
     * adapter.
     */
    public final Context context;
    public ReturnOrderAdapter(int layoutResId, @Nullable List<ReturnOrderBean.ReturnOrder> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    /**
     * The same status test runs twice, once for the time and once for the body, so the sub-order
     * read by the chosen branch must be non-null or binding throws.
     */
    @Override
    public void convert(BaseHolder helper, ReturnOrderBean.ReturnOrder item) {
        if(item.getStatus() == 1){
            // The stored times are multiplied by 1000L to get milliseconds, so they are seconds.
            // The L suffix makes the product long, so an int value such as 1700000000 becomes
            // 1700000000000 instead of overflowing.
            helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getRefundtime()*1000L));
        }else{
            helper.setText(R.id.tv_time,TimeUtils.millis2String(item.getExchangetime()*1000L));
        }
        ImageView imageView = (ImageView) helper.getView(R.id.iv_pic);
        // Only the first entry of the comma-separated thumb is loaded, so "a.jpg,b.jpg" loads
        // a.jpg. When TextUtil.isNull reports no thumb, no request is made and the ImageView keeps
        // what the recycled row last showed.
        if(!TextUtil.isNull(item.getThumb())){
            RequestOptions options = new RequestOptions().centerCrop();
            Glide.with(context).load("" + item.getThumb().split(",")[0]).apply(options).into(imageView);
        }
        helper.setText(R.id.tv_goods_name,item.getBrandname());
        helper.setText(R.id.tv_goods_brand,item.getTitle());
        // Return branch: size, counts and refund price come from getOrder_refund, and ll_money
        // receives setGone flag false.
        if(item.getStatus() == 1){
            helper.setText(R.id.tv_goods_size,context.getString(R.string.car_size)+item.getSizename());
            helper.setText(R.id.tv_num,context.getString(R.string.numtotal)+item.getOrder_refund().getTotal()+context.getString(R.string.numtotal1));
            helper.setText(R.id.tv_goods_num,context.getString(R.string.car_num)+item.getOrder_refund().getTotal());
            initBottomBtn(helper,item.getStatus(),item.getOrder_refund().getStatus(),item);
            helper.setGone(R.id.ll_money,false);
            // Currency "1" selects ¥, while null or any other value falls through to €.
            // Double.parseDouble throws on a null or non-numeric price string, which aborts
            // binding of this row.
            if(item.getCurrency() !=null && item.getCurrency().equals("1")){
                helper.setText(R.id.tv_returnprice,"¥"+ ActivityMethod.priceFormat(Double.parseDouble(item.getSumprice())));
                helper.setText(R.id.tv_price,"¥"+ ActivityMethod.priceFormat(Double.parseDouble(item.getOrder_refund().getPrice())));
                helper.setText(R.id.tv_goods_price,"¥"+ ActivityMethod.priceFormat(Double.parseDouble(item.getProductprice())));
            }else{
                helper.setText(R.id.tv_goods_price,"€"+ActivityMethod.priceFormat(Double.parseDouble(item.getProductprice())));
                helper.setText(R.id.tv_returnprice,"€"+ActivityMethod.priceFormat(Double.parseDouble(item.getSumprice())));
                helper.setText(R.id.tv_price,"€"+ ActivityMethod.priceFormat(Double.parseDouble(item.getOrder_refund().getPrice())));
            }
            // The colour is set in both branches because rows are recycled and the exchange branch
            // paints this same view red.
            TextView textView = (TextView) helper.getView(R.id.tv_goods_price);
            textView.setTextColor(context.getResources().getColor(R.color.text_4c4c4c));

        }else{
            // Exchange branch: ll_money receives setGone flag true, and tv_goods_price is reused
            // to show the new size in red instead of a price.
            helper.setText(R.id.tv_goods_size,context.getString(R.string.oldsize)+item.getSizename());
            helper.setText(R.id.tv_goods_num,context.getString(R.string.car_num)+item.getOrder_exchange().getTotal());
            helper.setText(R.id.tv_num,context.getString(R.string.numtotal)+item.getOrder_exchange().getTotal()+context.getString(R.string.numtotal1));
            initBottomBtn(helper,item.getStatus(),item.getOrder_exchange().getStatus(),item);
            helper.setGone(R.id.ll_money,true);
            TextView textView = (TextView) helper.getView(R.id.tv_goods_price);
            textView.setTextColor(context.getResources().getColor(R.color.red));
            helper.setText(R.id.tv_goods_price,context.getString(R.string.changesize)+item.getOrder_exchange().getNewsizename());
        }



    }

    // Sets the status texts and bottom buttons from the return/exchange progress.
    private void initBottomBtn(BaseHolder helper, int state, int exchange, ReturnOrderBean.ReturnOrder item) {

        // A sub-order status of -1 is handled before the switch and reads the same for returns and
        // exchanges. Of the three buttons, only tv_detele receives flag false here.
        if (exchange == -1) {
            helper.setText(R.id.tv_status, context.getString(R.string.checkrefused));
            helper.setText(R.id.tv_statustext, context.getString(R.string.check_fail));
            helper.setGone(R.id.tv_detele,false);
            helper.setGone(R.id.tv_buyagain,true);
            helper.setGone(R.id.tv_chexiao,true);
        } else{
            // Each case passes a flag for all three buttons, so a recycled row never keeps the
            // previous row's flags. Cases 0 to 2 pass true for all three and differ only in
            // wording.
            switch (exchange){
                case 0:
                    if(state == 1) {
                        helper.setText(R.id.tv_status, context.getString(R.string.return_uncheck));
                    }else {
                        helper.setText(R.id.tv_status,context.getString(R.string.exchange_uncheck));
                    }
                    helper.setText(R.id.tv_statustext,context.getString(R.string.waitshop));
                    helper.setGone(R.id.tv_detele,true);
                    helper.setGone(R.id.tv_buyagain,true);
                    helper.setGone(R.id.tv_chexiao,true);
                    break;
                case 1:
                    if(state  == 1) {
                        helper.setText(R.id.tv_status, context.getString(R.string.return_ing));
                        helper.setText(R.id.tv_statustext, context.getString(R.string.return_inputcode));
                    }else{
                        helper.setText(R.id.tv_status, context.getString(R.string.exchagne_ing));
                        helper.setText(R.id.tv_statustext, context.getString(R.string.exchange_inputcode));
                    }
                    helper.setGone(R.id.tv_detele,true);
                    helper.setGone(R.id.tv_buyagain,true);
                    helper.setGone(R.id.tv_chexiao,true);
                    break;
                case 2:
                    if(state  == 1) {
                        helper.setText(R.id.tv_status, context.getString(R.string.return_ing));
                        helper.setText(R.id.tv_statustext, context.getString(R.string.waitshopdeail));
                    }else{
                        helper.setText(R.id.tv_status, context.getString(R.string.exchagne_ing));
                        helper.setText(R.id.tv_statustext, context.getString(R.string.waitshopdeail));
                    }
                    helper.setGone(R.id.tv_detele,true);
                    helper.setGone(R.id.tv_buyagain,true);
                    helper.setGone(R.id.tv_chexiao,true);
                    break;
                case 3:
                    if(state  == 1) {
                        helper.setText(R.id.tv_status, context.getString(R.string.return_finished));
                        // Uses the same currency test as convert: null or anything but "1" shows
                        // €, applied to the refunded amount from getOrder_refund.
                        if(item.getCurrency() ==null || !item.getCurrency().equals("1")) {
                            helper.setText(R.id.tv_statustext, context.getString(R.string.returnmoneysuccess) + "€" + ActivityMethod.priceFormat(Double.parseDouble(item.getOrder_refund().getPrice())));
                        }else{
                            helper.setText(R.id.tv_statustext, context.getString(R.string.returnmoneysuccess) + "¥" + ActivityMethod.priceFormat(Double.parseDouble(item.getOrder_refund().getPrice())));
                        }

                        helper.setGone(R.id.tv_detele,false);
                        helper.setGone(R.id.tv_buyagain,false);

                    }else{
                        // On an exchange, status 3 still reads as in progress, with the
                        // shop-return text.
                        helper.setText(R.id.tv_status, context.getString(R.string.exchagne_ing));
                        helper.setText(R.id.tv_statustext,context.getString(R.string.exchange_shopreturn));
                        helper.setGone(R.id.tv_detele,true);
                        helper.setGone(R.id.tv_buyagain,true);
                    }
                    // Set once after the if/else, so tv_chexiao receives true for both returns and
                    // exchanges in case 3.
                    helper.setGone(R.id.tv_chexiao,true);
                    break;
                // Case 4 ignores state and always uses the exchange-finished strings.
                case 4:
                    helper.setText(R.id.tv_status, context.getString(R.string.exchange_finished));
                    helper.setText(R.id.tv_statustext,context.getString(R.string.exchange_finished1));
                    helper.setGone(R.id.tv_detele,false);
                    helper.setGone(R.id.tv_buyagain,false);
                    helper.setGone(R.id.tv_chexiao,true);
                    // A value outside -1 to 4 matches no case and leaves all these views as they
                    // were.
                    break;
            }
        }
    }
}
