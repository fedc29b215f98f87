/*
 * Receives load results; the three loaders above call only the four-argument form.
 */
package com.belsavan.ad.fb;

public interface SaveDaBfFlowListener{
	public void uploadADInfo(String adPositionCode, String adCount, String isClick, String remark);

	public void uploadADInfo(String adPositionCode, String adCount, String isClick, String remark, String consume);

}
