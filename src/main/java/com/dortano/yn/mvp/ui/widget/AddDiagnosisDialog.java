/*
 * Dialog for adding one diagnosis to a list owned by the caller. onCreate wires the result list
 * and search button and starts an empty search. Searches go out through
 * DiagnosisDialogListener.searchDiagnosis, and the caller passes the page it gets back to
 * setDiagnosePage. Tapping a result appends a copy to diagnosisList, asks the caller to refresh,
 * and closes the dialog.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.DiagnosePageResponse;
import com.dortano.yn.mvp.model.entity.DiagnosisInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the diagnoses (through the screen's presenter) and adds the one tapped to the screen's
 * diagnosis list.
 */
public class AddDiagnosisDialog extends Dialog {
	public interface DiagnosisDialogListener {
		void searchDiagnosis(String searchKey, int currentPage, int pageSize);

		void refreshDiagnosisList();
	}

	private static final int PAGE_SIZE = 20;

	private final DiagnosisDialogListener listener;
	/**
	 * The caller's list, changed in place. This dialog adds to it and never removes from it.
	 */
	private final List<DiagnosisInfo> diagnosisList;
	private final List<DiagnosisInfo> results = new ArrayList<>();
	private final List<String> names = new ArrayList<>();
	private ArrayAdapter<String> adapter;

	public AddDiagnosisDialog(Context context, DiagnosisDialogListener listener, List<DiagnosisInfo> diagnosisList) {
		super(context, R.style.UserPopupKeyboardAlertDialog);
		this.listener = listener;
		this.diagnosisList = diagnosisList;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_add_diagnosis);
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		EditText searchEt = findViewById(R.id.et_diagnosis_search);
		ListView listView = findViewById(R.id.lv_diagnosis);
		adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener((parent, view, position, id) -> {
			DiagnosisInfo picked = results.get(position);
			// The added entry copies only the name and code and is marked deletable. Picking a
			// diagnosis already in the list adds a second entry.
			DiagnosisInfo info = new DiagnosisInfo();
			info.setDiagnose(picked.getDiagnose());
			info.setDiagnoseCode(picked.getDiagnoseCode());
			info.setCanDelete(true);
			diagnosisList.add(info);
			listener.refreshDiagnosisList();
			dismiss();
		});
		findViewById(R.id.btn_diagnosis_search).setOnClickListener(v ->
				listener.searchDiagnosis(searchEt.getText().toString().trim(), 1, PAGE_SIZE));
		// Opening the dialog requests page 1 of 20 for an empty key.
		listener.searchDiagnosis("", 1, PAGE_SIZE);
	}

	/** Shows one page of search results (the first page replaces what was shown). */
	public void setDiagnosePage(DiagnosePageResponse response) {
		if (response == null || response.getData() == null || response.getData().getRecords() == null)
			return;
		// Every valid response replaces the list, whatever page it is; results and names stay
		// index-aligned for the click handler. A null response, data or records keep what was
		// shown.
		results.clear();
		names.clear();
		for (DiagnosisInfo info : response.getData().getRecords()) {
			results.add(info);
			names.add(info.getDiagnose());
		}
		// adapter is null before onCreate, but it wraps names itself, so records stored earlier
		// appear once it is created.
		if (adapter != null)
			adapter.notifyDataSetChanged();
	}
}
