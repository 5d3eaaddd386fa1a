/*
 * Shows a list of invoice history records in a RecyclerView, one row per record. Rows are inflated
 * from a single layout, and their holders bind their text views on creation. onBindViewHolder
 * copies the number, amount, two formatted dates and a status label into each row. The status
 * label comes from a string array read once in the constructor and indexed by the record's status
 * code, while update replaces the whole list and redraws every row.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.response.InvoiceHistoryResponse;

import java.util.Arrays;
import java.util.List;

class PaymentsHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   /**
    * May be null, in which case getItemCount reports zero and no row is bound.
    */
   private List<InvoiceHistoryResponse> mInvoiceHistories;
   private Context mContext;
   private List<String> inspectionStatusesList;

   public PaymentsHistoryAdapter(Context context, List<InvoiceHistoryResponse> invoiceHistories) {
      this.mContext = context;
      this.mInvoiceHistories = invoiceHistories;
      // Loaded once. A record's status code is used as a position in this array.
      inspectionStatusesList = Arrays.asList(context.getResources().getStringArray(R.array.inspection_status_history));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(
              R.layout.item_payment_history, parent, false);
      return new InvoiceHistoryHolder(itemView);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only ever creates an InvoiceHistoryHolder.
      InvoiceHistoryHolder viewHolder = (InvoiceHistoryHolder) holder;
      InvoiceHistoryResponse responseItem = mInvoiceHistories.get(position);
      // A null entry sets nothing, so a recycled row keeps the text it showed before.
      if (responseItem != null) {
         viewHolder.tvValueInvNumber.setText(TextViewUtils.getTextForTextView(mContext, responseItem.getUniqueNumber()));

         viewHolder.tvValueAmount.setText(TextViewUtils.getTextForTextView(mContext, responseItem.getAmount()));

         // A null or empty date shows the no-information string instead of being passed to the
         // converter.
         if (!TextUtils.isEmpty(responseItem.getInvoiceDate())) {
            viewHolder.tvValueInvDate.setText(DateConverterManager.convertFromUtcToUiFormat(responseItem.getInvoiceDate()));
         } else {
            viewHolder.tvValueInvDate.setText(mContext.getString(R.string.no_information));
         }
         if (!TextUtils.isEmpty(responseItem.getPayTo())) {
            viewHolder.tvValuePayTo.setText(DateConverterManager.convertFromUtcToUiFormat(responseItem.getPayTo()));
         } else {
            viewHolder.tvValuePayTo.setText(mContext.getString(R.string.no_information));
         }
         // Example: with a three-entry array, status 2 shows the third label, while status 3 or
         // higher shows the no-information text.
         if (inspectionStatusesList != null && inspectionStatusesList.size() > responseItem.getStatus()) {
                viewHolder.tvValueInsStatus.setText(inspectionStatusesList.get(responseItem.getStatus()));
         } else {
             viewHolder.tvValueInsStatus.setText(mContext.getString(R.string.no_information));
         }
      }
   }

   @Override
   public int getItemCount() {
      if (mInvoiceHistories != null) {
         return mInvoiceHistories.size();
      } else {
         return 0;
      }
   }

   public void update(List<InvoiceHistoryResponse> invoiceHistories) {
      // The list reference is replaced, not copied, so later changes to the caller's list appear
      // on the next rebind.
      mInvoiceHistories = invoiceHistories;
      notifyDataSetChanged();
   }


   static class InvoiceHistoryHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.tvValueInvNumber)
      TextView tvValueInvNumber;

      @BindView(R.id.tvValueAmount)
      TextView tvValueAmount;


      @BindView(R.id.tvValueInvDate)
      TextView tvValueInvDate;


      @BindView(R.id.tvValuePayTo)
      TextView tvValuePayTo;

      @BindView(R.id.tvValueInsStatus)
      TextView tvValueInsStatus;

      public InvoiceHistoryHolder(View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);
      }
   }
}
