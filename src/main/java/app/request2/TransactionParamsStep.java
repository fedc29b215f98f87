package app.request2;

import app.billing2.BillingUtils;

public class TransactionParamsStep implements RequestModifier {

    @Override
    public void apply(AdRequest request, RequestHolder holder) {
        // Both casts throw ClassCastException if an option holds a non-String value.
        String ltid = (String) request.getOption("TRANSACTION_ID");
        String currency = (String) request.getOption("CURRENCY_ID");
        // ltid is added even when the option is null, while currency_id is added only when it is
        // non-empty.
        holder.request.addCustomParam("ltid", ltid);
        if (BillingUtils.isNotEmpty(currency)) {
            holder.request.addCustomParam("currency_id", currency);
        }
    }
}
