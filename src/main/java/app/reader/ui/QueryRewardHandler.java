/*
 * Stores a read-reward query response on the reader activity and derives ad visibility from it; a
 * null response leaves both unchanged.
 */
package app.reader.ui;

import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.entity.QueryReadRewardResp;

import app.netcall.ResultCallback;

public final class QueryRewardHandler implements ResultCallback {
   public final ReadActivity activity;

   public QueryRewardHandler(ReadActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResult(Object result) {
      QueryReadRewardResp resp = (QueryReadRewardResp)result;
      if (resp != null) {
         this.activity.readRewardResp = resp;
         ReadActivity activity = this.activity;
         // advertising 1 hides ads; 0 or any other value shows them.
         activity.adVisible = resp.advertising != 1;
      }

   }
}
