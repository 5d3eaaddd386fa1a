package com.misalia.inspector.gmsipandroid.app.events;

import com.misalia.inspector.gmsipandroid.data.model.ExtraExpense;
import com.misalia.inspector.gmsipandroid.data.model.request_params.ExtraExpensesInspRequestParams;

import java.util.ArrayList;

/**
 * Event carrying a list of extra expenses and a remark, which it turns into an
 * ExtraExpensesInspRequestParams on demand.
 */
public class ExtraExpenseEvent {
	private ArrayList<ExtraExpense> extraExpenseList;
	private String extraExpensRemark;

	public ExtraExpenseEvent(ArrayList<ExtraExpense> expenseList, String remark) {
		this.extraExpenseList = expenseList;
		this.extraExpensRemark = remark;
	}

	public ArrayList<ExtraExpense> getExtraExpenseList() {
		return extraExpenseList;
	}

	public String getExtraExpensRemark() {
		return extraExpensRemark;
	}


	/**
	 * Builds a new request object on each call from the list and remark held here; nothing is
	 * cached between calls.
	 */
	public ExtraExpensesInspRequestParams getRequest() {
		ExtraExpensesInspRequestParams extraExpensesInspRequestParams = new ExtraExpensesInspRequestParams();
		extraExpensesInspRequestParams.setExtraExpenses(extraExpenseList);
		extraExpensesInspRequestParams.setRemark(extraExpensRemark);
		return extraExpensesInspRequestParams;
	}
}
