/*
 * Shows orders as a flat list of typed rows: a header with the order id and status, goods rows
 * with cover, name and type, and a footer with the paid amount and an action button. convert fills
 * each row according to its type. onBindViewHolder calls super first and then, for footers only,
 * attaches click handlers. These forward the footer's ExtraBean to the OnOrderListener set through
 * setOnOrderListener. Because those handlers are attached after super, they replace the empty
 * submit handler set in convert.
 */
package com.vellavex.cloudreader.ui.adapter.reader.order;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.OrderBean;
import com.vellavex.cloudreader.model.bean.partReader.OrderGoodsBean;

import unnamed.CoverUrlBuilder;
import unnamed.ExtraBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.MultiTypeItem;
import unnamed.SectionBean;

public class OrderAdapter extends BaseMultiItemQuickAdapter<MultiTypeItem,BaseViewHolder> {

    /**
     * Read when a footer button is clicked, not when it is bound, so it can be set or replaced at
     * any time. While it is null, clicks on footer buttons are ignored.
     */
    public OnOrderListener listener;

    public OrderAdapter() {
        // No initial data. Each MultiTypeItem's getItemType must return one of the three
        // registered types, because each branch in convert reads only the bean that matches its
        // type.
        super(null);
        // item types: 1 header, 2 goods content, 3 footer
        addItemType(1, R.layout.item_order_header);
        addItemType(2, R.layout.item_order_content);
        addItemType(3,R.layout.item_order_footer);
    }

    public void setOnOrderListener(OnOrderListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, MultiTypeItem item) {
        int itemType = item.getItemType();

        if(itemType == 1){

            final SectionBean sectionItem = item.getSectionItem();
            helper.setText(R.id.tv_item_allorder_orderid,"订单编号："+sectionItem.getOrderId());

            // Maps the section's state to a label: STATUS_DONE gives "已完成", STATUS_PENDING_PAYMENT
            // gives "待付款", and 4 gives "已取消". Any other state keeps the empty string, which clears
            // text left over from a recycled header.
            int state = sectionItem.getState();
            String stateText = "";
            switch (state){
                case OrderBean.STATUS_DONE:
                    stateText = "已完成";
                    break;
                case OrderBean.STATUS_PENDING_PAYMENT:
                    stateText = "待付款";
                    break;
                case 4 :
                    stateText = "已取消";
                    break;
            }

            helper.setText(R.id.tv_item_allorder_orderid,"订单编号："+sectionItem.getOrderId());
            helper.setText(R.id.tv_item_allorder_state,stateText);
            helper.getView(R.id.ll_item_order_header).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else if(itemType == 2){
            final OrderGoodsBean goodsItem = item.getGoodsItem();
            ImageView iv_icon = helper.getView(R.id.iv_item_icon);
            // Placeholder and error use the same drawable, so a goods row with a missing or
            // failing cover still shows the default cover.
            String url = CoverUrlBuilder.build(goodsItem.getCover());
            RequestBuilder<Drawable> request = Glide.with(iv_icon).load(url);
            request.apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian));
            request.apply(RequestOptions.errorOf(R.mipmap.zanwufengmian));
            request.into(iv_icon);
            helper.setText(R.id.tv_item_title,goodsItem.getGoodsname());
            helper.setText(R.id.tv_type,goodsItem.getGoodstype());
            helper.getView(R.id.ll_item_order).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else if(itemType == 3){
            ExtraBean extraItem = item.getExtraItem();
            // Concatenating with an empty string turns the amount into a String, so the
            // CharSequence form of setText is used rather than a numeric overload.
            helper.setText(R.id.tv_price, ""+extraItem.getPaymentAmount());

            String submitText = "";
            // Reset to VISIBLE on every bind. A recycled footer that was hidden for a cancelled
            // order then shows again.
            int detailVisibility = View.VISIBLE;
            // A done order depends on whether a reply exists. A cancelled one also hides the detail
            // button.
            // Any other status falls back to the default text.
            switch (extraItem.getStatus()){
                case OrderBean.STATUS_DONE:
                    // For a done order, isBbs true shows "查看留言" and false shows "发表留言". For
                    // example, status STATUS_CANCELED shows "再次购买" and sets the detail button to
                    // GONE.
                    if(extraItem.isBbs()){
                        submitText = "查看留言";
                    }else {
                        submitText = "发表留言";
                    }
                    break;
                case OrderBean.STATUS_PENDING_PAYMENT:
                    submitText = "立即支付";
                    break;
                case OrderBean.STATUS_CANCELED:
                    submitText = "再次购买";
                    detailVisibility = View.GONE;
                    break;
                    default:
                        submitText = "商品详情";
                        break;
            }
            // Applied on every bind, so visibility always matches the current footer's status.
            helper.getView(R.id.tv_look_detail).setVisibility(detailVisibility);
            helper.setText(R.id.tv_submit,submitText);
            // This empty handler is overwritten for footers in onBindViewHolder, which runs after
            // convert.
            helper.getView(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // super binds the row through convert. Everything below runs afterwards, so the listeners
        // set here are the ones that stay.
        super.onBindViewHolder(holder, position);

        final int adapterPosition = holder.getAdapterPosition();
        // getItem returns null for a position outside the data. In that case no click handling is
        // attached and the row keeps what convert set.
        final MultiTypeItem item = getItem(adapterPosition);

        if(item == null){
            return;
        }

        // Only footer rows carry the submit and detail buttons.
        if(item.getItemType() == 3){
            holder.getView(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   if(listener == null){
                       return;
                   }

                    // The item is fetched again by the captured position at click time, so the
                    // ExtraBean passed on is whatever sits at that position when the tap happens.
                    // A null item drops the click.
                    MultiTypeItem typeItem = getItem(adapterPosition);

                   if(typeItem == null){
                       return;
                   }

                   ExtraBean extraItem = typeItem.getExtraItem();

                   listener.onSubmitClick(extraItem);
                }
            });

           final View viewById = holder.getView(R.id.tv_look_detail);
            // Stops here if the footer layout has no detail view. The submit handler above is
            // already attached.
            if(viewById == null){
                return;
            }
           // Attached even when convert has set the view to GONE. A gone view receives no taps, so
           // onDetailClick fires only for non-cancelled orders.
           viewById.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if(listener == null){
                       return;
                   }

                   MultiTypeItem typeItem = getItem(adapterPosition);

                   if(typeItem == null){
                       return;
                   }

                   ExtraBean extraItem = typeItem.getExtraItem();

                   listener.onDetailClick(extraItem);
               }
           });
        }
    }

    /**
     * Both callbacks receive the footer's ExtraBean, looked up at click time.
     */
    public interface OnOrderListener{
        void onSubmitClick(ExtraBean extraItem);

        void onDetailClick(ExtraBean extraItem);
    }

}
