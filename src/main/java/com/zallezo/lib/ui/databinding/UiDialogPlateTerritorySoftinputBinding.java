/*
 * Binds the ui_dialog_plate_territory_softinput layout, whose only looked-up child is the
 * RecyclerView rvTerritoryGrid inside a ConstraintLayout root. inflate creates the tree, and bind
 * resolves the grid, returning a binding or throwing when the grid is absent.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiDialogPlateTerritorySoftinputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTerritoryGrid;

  private UiDialogPlateTerritorySoftinputBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTerritoryGrid) {
    this.rootView = rootView;
    this.rvTerritoryGrid = rvTerritoryGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogPlateTerritorySoftinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogPlateTerritorySoftinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. The addView below runs when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.ui_dialog_plate_territory_softinput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogPlateTerritorySoftinputBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // With a single lookup, id can only name rvTerritoryGrid when control breaks out.
    missingId: {
      id = R.id.rvTerritoryGrid;
      RecyclerView rvTerritoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvTerritoryGrid == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new UiDialogPlateTerritorySoftinputBinding((ConstraintLayout) rootView, rvTerritoryGrid);
    }
    // Builds the message from the resource name of rvTerritoryGrid, the only view checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
