/*
 * Serializable holder for one goods lookup result with eight String fields. The setters store
 * values as given. The two weight getters add a unit suffix to the stored value itself, so what
 * toString prints depends on whether those getters have run.
 */
package com.google.zxing.client.androidb.rxretrofit.responseresult;

import java.io.Serializable;

public class BatchSearchGoodsByNumAreaEntity implements Serializable {

	private String expresscom;// 快递公司
	private String expressnum;// 快递单号
	private String findgoodsnum;// 查询码
	private String factualweight;// 实际重量
	private String vloumeweight;// 体积重量
	private String storagerackinfo;// 库位
	private String goodsremark;// 货品描述
	private String findremark;// 查询备注

	public String getExpresscom() {
		return expresscom;
	}

	public void setExpresscom(String expresscom) {
		this.expresscom = expresscom;
	}

	public String getExpressnum() {
		return expressnum;
	}

	public void setExpressnum(String expressnum) {
		this.expressnum = expressnum;
	}

	public String getFindgoodsnum() {
		return findgoodsnum;
	}

	public void setFindgoodsnum(String findgoodsnum) {
		this.findgoodsnum = findgoodsnum;
	}

	/**
	 * Appends kg only if the value is non-null, non-empty, contains no space and contains no kg
	 * yet, and writes the result back into the field. Example: 2.5 becomes 2.5kg and stays so on
	 * later calls; 2.5 kg, an empty string and null come back unchanged.
	 */
	public String getFactualweight() {
		if (factualweight != null && !factualweight.equals("") && !factualweight.contains(" ") && !factualweight.contains("kg")) {
			factualweight = factualweight + "kg";
		}
		return factualweight;
	}

	public void setFactualweight(String factualweight) {
		this.factualweight = factualweight;
	}

	/**
	 * Same suffix rule as getFactualweight, applied to vloumeweight and likewise stored back into
	 * the field.
	 */
	public String getVloumeweight() {
		if (vloumeweight != null && !vloumeweight.equals("") && !vloumeweight.contains(" ") && !vloumeweight.contains("kg")) {
			vloumeweight = vloumeweight + "kg";
		}
		return vloumeweight;
	}

	public void setVloumeweight(String vloumeweight) {
		this.vloumeweight = vloumeweight;
	}

	public String getStoragerackinfo() {
		return storagerackinfo;
	}

	public void setStoragerackinfo(String storagerackinfo) {
		this.storagerackinfo = storagerackinfo;
	}

	public String getGoodsremark() {
		return goodsremark;
	}

	public void setGoodsremark(String goodsremark) {
		this.goodsremark = goodsremark;
	}

	public String getFindremark() {
		return findremark;
	}

	public void setFindremark(String findremark) {
		this.findremark = findremark;
	}

	/**
	 * Reads the fields directly, so a weight prints without kg until its getter has been called
	 * once.
	 */
	@Override
	public String toString() {
		return "BatchSearchGoodsByNumAreaEntity{" +
				", expresscom='" + expresscom + '\'' +
				", expressnum='" + expressnum + '\'' +
				", findgoodsnum='" + findgoodsnum + '\'' +
				", factualweight='" + factualweight + '\'' +
				", vloumeweight='" + vloumeweight + '\'' +
				", storagerackinfo='" + storagerackinfo + '\'' +
				", goodsremark='" + goodsremark + '\'' +
				", findremark='" + findremark + '\'' +
				'}';
	}
}
