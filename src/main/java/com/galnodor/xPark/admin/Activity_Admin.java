/*
 * Runs the administrator screen, which has five tabs, each with a button, an underline view and a
 * fragment that share one container. Tapping a button goes through beSelected, which shows that
 * tab's underline and then calls showFM. showFM creates the tab's fragment the first time it is
 * needed and keeps it in a field afterwards. In one transaction it hides every fragment created so
 * far and shows the chosen one. The separate admit button acts only while the settings fragment is
 * the one on screen.
 */
package com.galnodor.xPark.admin;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;

public class Activity_Admin extends FragmentActivity {

	private View B_Back;
	private View B_Search;
	/**
	 * Each B_ view is a tab button, and each L_ view is that tab's underline marker; beSelected
	 * makes exactly one marker visible.
	 */
	private View L_Search;
	private View B_Set;
	private View L_Set;
	private View B_StaffManager;
	private View L_StaffManager;
	private View B_EquipManager;
	private View L_EquipManager;
	private View B_GLWY;
	private View L_GLWY;
	private View btnAdmit;
	private FragmentManager fm;
	/**
	 * Replaced on every showFM call and used only during that call, so no transaction is carried
	 * over between tab switches.
	 */
	private FragmentTransaction ft;
	/**
	 * Each fragment field stays null until its tab is first shown; a non-null field means the
	 * fragment has already been added to R.id.fragment.
	 */
	private Fragment FM_Search;
	private Fragment FM_Set;
	private Fragment FM_StaffManager;
	private Fragment FM_EquipManager;
	private Fragment FM_GLWY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(null);// 各页由下面重新创建，不恢复旧的（否则叠在新页下面）
		setContentView(R.layout.activity_admin);
		initView();
		initData();
	}

	private void initView() {
		B_Back=findViewById(R.id.back);
		B_Search = findViewById(R.id.admin_search);
		L_Search = findViewById(R.id.admin_search_line);
		B_Set = findViewById(R.id.admin_set);
		L_Set = findViewById(R.id.admin_set_line);
		B_StaffManager = findViewById(R.id.admin_staffmanager);
		L_StaffManager = findViewById(R.id.admin_staffmanager_line);
		B_EquipManager = findViewById(R.id.admin_equipmanager);
		L_EquipManager = findViewById(R.id.admin_equipmanager_line);
		B_GLWY = findViewById(R.id.admin_glwy);
		L_GLWY = findViewById(R.id.admin_glwy_line);
		btnAdmit = findViewById(R.id.admit);
	}

	private void initData() {
		B_Back.setOnClickListener(new View.OnClickListener() {
			
			
			public void onClick(View v) {
				Activity_Admin.this.finish();
			}
		});
		// fm must be set before showFM runs. The first page is shown through showFM directly, not
		// beSelected, so the underline markers keep the visibility set in the layout at startup.
		fm = getSupportFragmentManager();
		showFM(R.id.admin_search);
		B_Search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				beSelected(R.id.admin_search);
			}
		});
		B_Set.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				beSelected(R.id.admin_set);
			}
		});
		B_StaffManager.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				beSelected(R.id.admin_staffmanager);
			}
		});
		B_EquipManager.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				beSelected(R.id.admin_equipmanager);
			}
		});
		B_GLWY.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				beSelected(R.id.admin_glwy);
			}
		});
		btnAdmit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The settings fragment must exist and not be hidden; on any other tab, or before
				// settings was ever opened, the click does nothing. The keyboard is dismissed
				// before set() runs.
				if (FM_Set != null && !FM_Set.isHidden()) {
					MUtils.backKeyBoard(Activity_Admin.this);
					((Fragment_Admin_Set) FM_Set).set();
				}
			}
		});
	}

	/**
	 * Marks the chosen tab with INVISIBLE rather than GONE on the other four markers, so they keep
	 * their space and the bar does not shift. An unknown id changes no marker, but it still
	 * reaches showFM, which then hides every fragment and shows none.
	 */
	private void beSelected(int id) {
		switch (id) {
		case R.id.admin_search:
			L_Search.setVisibility(View.VISIBLE);
			L_Set.setVisibility(View.INVISIBLE);
			L_StaffManager.setVisibility(View.INVISIBLE);
			L_EquipManager.setVisibility(View.INVISIBLE);
			L_GLWY.setVisibility(View.INVISIBLE);
			break;
		case R.id.admin_set:
			L_Search.setVisibility(View.INVISIBLE);
			L_Set.setVisibility(View.VISIBLE);
			L_StaffManager.setVisibility(View.INVISIBLE);
			L_EquipManager.setVisibility(View.INVISIBLE);
			L_GLWY.setVisibility(View.INVISIBLE);
			break;
		case R.id.admin_staffmanager:
			L_Search.setVisibility(View.INVISIBLE);
			L_Set.setVisibility(View.INVISIBLE);
			L_StaffManager.setVisibility(View.VISIBLE);
			L_EquipManager.setVisibility(View.INVISIBLE);
			L_GLWY.setVisibility(View.INVISIBLE);
			break;
		case R.id.admin_equipmanager:
			L_Search.setVisibility(View.INVISIBLE);
			L_Set.setVisibility(View.INVISIBLE);
			L_StaffManager.setVisibility(View.INVISIBLE);
			L_EquipManager.setVisibility(View.VISIBLE);
			L_GLWY.setVisibility(View.INVISIBLE);
			break;
		case R.id.admin_glwy:
			L_Search.setVisibility(View.INVISIBLE);
			L_Set.setVisibility(View.INVISIBLE);
			L_StaffManager.setVisibility(View.INVISIBLE);
			L_EquipManager.setVisibility(View.INVISIBLE);
			L_GLWY.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
		showFM(id);
	}

	/**
	 * Hides all existing fragments first, then adds the chosen one if this is its first use, then
	 * shows it. Example: with Search showing, tapping Set hides Search, adds a new
	 * Fragment_Admin_Set, shows it and commits. Tapping the same tab again hides and re-shows that
	 * fragment in the same transaction, so it stays visible and is not recreated.
	 */
	private void showFM(int id) {
		ft = fm.beginTransaction();
		hideFM(ft);
		switch (id) {
		case R.id.admin_search:
			if (FM_Search == null) {
				FM_Search = new Fragment_Admin_Search();
				ft.add(R.id.fragment, FM_Search);
			}
			ft.show(FM_Search);
			break;
		case R.id.admin_set:
			if (FM_Set == null) {
				FM_Set = new Fragment_Admin_Set();
				ft.add(R.id.fragment, FM_Set);
			}
			ft.show(FM_Set);
			break;
		case R.id.admin_staffmanager:
			if (FM_StaffManager == null) {
				FM_StaffManager = new Fragment_Admin_StaffManager();
				ft.add(R.id.fragment, FM_StaffManager);
			}
			ft.show(FM_StaffManager);
			break;
		case R.id.admin_equipmanager:
			if (FM_EquipManager == null) {
				FM_EquipManager = new Fragment_Admin_EquipManager();
				ft.add(R.id.fragment, FM_EquipManager);
			}
			ft.show(FM_EquipManager);
			break;
		case R.id.admin_glwy:
			if (FM_GLWY == null) {
				FM_GLWY = new Fragment_Admin_WYGL();
				ft.add(R.id.fragment, FM_GLWY);
			}
			ft.show(FM_GLWY);
			break;

		default:
			break;
		}
		// The hide, add and show steps are applied together when the transaction commits, so two
		// pages never appear at the same moment.
		ft.commit();
	}

	/**
	 * Null checks are needed because tabs never opened have no fragment, and that fragment was
	 * never added to the manager.
	 */
	private void hideFM(FragmentTransaction ft) {
		if (FM_Search != null)
			ft.hide(FM_Search);
		if (FM_Set != null)
			ft.hide(FM_Set);
		if (FM_StaffManager != null)
			ft.hide(FM_StaffManager);
		if (FM_EquipManager != null)
			ft.hide(FM_EquipManager);
		if (FM_GLWY != null)
			ft.hide(FM_GLWY);
	}
}
