/*
 * Holds a share sheet's share options, which start as an empty list, and the MessageDialogHolder
 * that the click listeners dismiss.
 */
package app.share;

import com.jalvilia.net.response.GetShareInfoResponse;

import java.util.ArrayList;
import java.util.List;

public class ShareSheetState {
    public List<GetShareInfoResponse> shareInfos = new ArrayList<>();
    public MessageDialogHolder dialog;
}
