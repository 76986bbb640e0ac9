/*
 * Binds a translation screen's views to a TextTranslationViewModel whose fourteen LiveData
 * properties supply texts and visibilities. A LiveData change (through onFieldChange), a new view
 * model (setViewModel) or invalidateAll sets a bit in dirtyFlags, and the last two also call
 * requestRebind. executeBindings then takes and clears those bits under the object lock and
 * re-reads only the affected properties. It hands each LiveData to updateLiveDataRegistration
 * under its local id and writes the results to views. Bits 14 and 15 belong to every section's
 * mask, so either one refreshes all views; views are located once by mapBindings in the public
 * constructor.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.mg.yurao.R;

/**
 * Callers and executeBindings share two pieces of state: the viewModel field and the dirtyFlags
 * bit set; after construction every write to the dirtyFlags field happens inside
 * synchronized(this).
 */
public final class TranslationBinding2 extends AbstractTranslationBinding {

  /**
   * Gives, for each layout view id, its slot in the array built by mapBindings; only slots 19–57
   * appear here, and slots 0–18 have no entry. The array is public and mutable, so a put elsewhere
   * would change the table handed to every binding created afterwards.
   */
  public static final SparseIntArray VIEW_INDEX_BY_ID;
  static {
    // The table is assigned to the field before it is filled, but class initialization completes
    // before other code can read the field, so no reader sees a partly filled table.
    SparseIntArray views = new SparseIntArray();
    VIEW_INDEX_BY_ID = views;
    // Slot numbers must agree with the indices read in the private constructor: shimmerLoading's
    // 19, for example, is the slot cast to android.view.View in the super call. A mismatch would
    // hand the base class the wrong view or fail the cast.
    views.put(R.id.shimmerLoading, 19);
    views.put(R.id.errorState, 20);
    views.put(R.id.pageHeader, 21);
    views.put(R.id.headerCameraBtn, 22);
    views.put(R.id.headerVipBtn, 23);
    views.put(R.id.scrollView, 24);
    views.put(R.id.languageCard, 25);
    views.put(R.id.sourceLanguageBtn, 26);
    views.put(R.id.sourceLanguageFlag, 27);
    views.put(R.id.sourceLanguageText, 28);
    views.put(R.id.swapLanguageBtn, 29);
    views.put(R.id.targetLanguageBtn, 30);
    views.put(R.id.targetLanguageFlag, 31);
    views.put(R.id.targetLanguageText, 32);
    views.put(R.id.inputCardWrapper, 33);
    views.put(R.id.inputCard, 34);
    views.put(R.id.inputEditText, 35);
    views.put(R.id.clearInputBtn, 36);
    views.put(R.id.engineSelector, 37);
    views.put(R.id.engineIcon, 38);
    views.put(R.id.copyInputBtn, 39);
    views.put(R.id.speakInputBtn, 40);
    views.put(R.id.imageInputBtn, 41);
    views.put(R.id.inputCardFocusBorder, 42);
    views.put(R.id.aiToggleCard, 43);
    views.put(R.id.unlockMoreBtn, 44);
    views.put(R.id.aiToggleSwitch, 45);
    views.put(R.id.outputCard, 46);
    views.put(R.id.alternativesFlexbox, 47);
    views.put(R.id.speakOutputBtn, 48);
    views.put(R.id.copyOutputBtn, 49);
    views.put(R.id.shareOutputBtn, 50);
    views.put(R.id.quickOptimizeCard, 51);
    views.put(R.id.optimizeFormalBtn, 52);
    views.put(R.id.optimizeCasualBtn, 53);
    views.put(R.id.optimizeShortBtn, 54);
    views.put(R.id.optimizeDetailBtn, 55);
    views.put(R.id.flAdContainer, 56);
    // 57 is the highest slot, which is why the public constructor asks mapBindings for 58 entries.
    views.put(R.id.historyCard, 57);
  }

  /**
   * The slot array has to be built in an argument expression because Java requires the this(...)
   * call to come first. Delegating lets one array feed both the super call and the tag clearing in
   * the private constructor. 58 is one more than the highest slot, 57.
   */
  public TranslationBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, BaseBinding.mapBindings(bindingComponent, root, 58, null, VIEW_INDEX_BY_ID));
  }
  private TranslationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 14 equals the number of local field ids, 0 through 13, that onFieldChange dispatches.
    // Each following argument casts one slot to the type the base constructor expects at that
    // position, so moving a line changes which field receives which view, and a wrong type fails
    // with ClassCastException during construction.
    super(bindingComponent, root, 14
        , (android.view.View) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.view.View) bindings[43]
        , (androidx.appcompat.widget.SwitchCompat) bindings[45]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.flexbox.FlexboxLayout) bindings[47]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.ImageView) bindings[49]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[37]
        , (android.view.View) bindings[20]
        , (android.widget.FrameLayout) bindings[56]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.FrameLayout) bindings[22]
        , (android.widget.FrameLayout) bindings[23]
        , (androidx.cardview.widget.CardView) bindings[57]
        , (android.widget.TextView) bindings[18]
        , (androidx.cardview.widget.CardView) bindings[34]
        , (android.view.View) bindings[42]
        , (com.google.android.material.textfield.TextInputEditText) bindings[35]
        , (android.view.View) bindings[53]
        , (android.view.View) bindings[55]
        , (android.view.View) bindings[52]
        , (android.view.View) bindings[54]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.ImageView) bindings[50]
        , (android.view.View) bindings[19]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.ImageView) bindings[48]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        , (android.view.View) bindings[44]
        );
    // Tags are cleared only after mapBindings has produced the array; slots 0, 7 and 8 have no
    // field, so further down they are reached by casting the array entry directly.
    this.aiResultsView.setTag(null);
    this.aiResultsLayout.setTag(null);
    this.aiUsageText.setTag(null);
    this.alternativesLabel.setTag(null);
    this.alternativesSection.setTag(null);
    this.charCountText.setTag(null);
    this.contextSection.setTag(null);
    this.contextText.setTag(null);
    this.engineNameText.setTag(null);
    this.grammarFixSection.setTag(null);
    this.grammarFixText.setTag(null);
    this.historyCountText.setTag(null);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    ((android.widget.LinearLayout) bindings[7]).setTag(null);
    ((android.widget.FrameLayout) bindings[8]).setTag(null);
    this.outputText.setTag(null);
    this.loadingDimLayout.setTag(null);
    this.idleView.setTag(null);
    this.loadingView.setTag(null);
    setRootTag(root);
    // Sets only bit 15, replacing the all-ones value the dirtyFlags initializer gave the field,
    // and requests the first rebind, in which every section's mask matches and every view is
    // written.
    invalidateAll();
  }

  /**
   * Reads under the same lock the writers use, so bits set on another thread are seen; any nonzero
   * value, including a lone bit 14 from setViewModel, counts as pending.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Assigns bit 15 instead of OR-ing it. No pending change is lost, because 0x8000 is part of
   * every mask checked in executeBindings, so all sections recompute anyway.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8000L;
    }
    requestRebind();
  }

  /**
   * localFieldId is the id a LiveData was given in updateLiveDataRegistration during
   * executeBindings, so these case ids, the registration ids and the dirty bits must stay in step:
   * id n sets bit 1 << n. Unknown ids return false, meaning no bit was set.
   */
  @Override
  public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeAlternativesSectionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeOutputText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeEngineName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeAlternativesLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeContextText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeAiUsageText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeAiResultsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 8 :
        return onChangeContextSectionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 9 :
        return onChangeHistoryCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 10 :
        return onChangeGrammarFixVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 11 :
        return onChangeCharCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 12 :
        return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 13 :
        return onChangeGrammarFixText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 is treated as a change; any other fieldId leaves dirtyFlags alone and returns
   * false. Every handler below has this shape with its own bit, for example id 5 (errorVisible)
   * sets 1 << 5 = 0x20, and none of them calls requestRebind itself.
   */
  private boolean onChangeAlternativesSectionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOutputText(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEngineName(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAlternativesLabel(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContextText(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAiUsageText(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAiResultsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContextSectionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHistoryCountText(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGrammarFixVisible(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCharCountText(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x1000 reaches executeBindings' isLoading section (mask 0xd000), which writes four
   * visibilities and one alpha, so this one property changes more views than any other.
   */
  private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * grammarFixText's bit 0x2000 is tested with mask 0xe000 = 0x8000 | 0x4000 | 0x2000, both when
   * the value is read and when setText is called.
   */
  private boolean onChangeGrammarFixText(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  /**
   * The field is assigned before bit 14 is set and requestRebind is called, so the next pass reads
   * every LiveData from the new model and re-registers all fourteen ids. With null, every LiveData
   * stays null and each text passed to setText is null.
   */
  @Override
  public void setViewModel(com.mg.yurao.module.text.TextTranslationViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }

  /**
   * Copies and zeroes dirtyFlags in one locked step and from then on uses only the copy. A change
   * arriving during the pass sets bits on the field again, and those bits remain for the next pass
   * instead of being cleared by this one.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Each computed value is applied under the same mask that computes it, so these starting
    // values are never written to a view.
    int ViewModelAlternativesSectionVisibleViewVISIBLEViewGONE = 0;
    java.lang.String ViewModelOutputTextGet = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorVisible = null;
    java.lang.String ViewModelEngineNameGet = null;
    int ViewModelAiResultsVisibleViewVISIBLEViewGONE = 0;
    int ViewModelContextSectionVisibleViewVISIBLEViewGONE = 0;
    java.lang.String ViewModelAlternativesLabelGet = null;
    int ViewModelIsLoadingViewGONEViewVISIBLE = 0;
    java.lang.String ViewModelAiUsageTextGet = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAiResultsVisible = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAlternativesSectionVisible = null;
    androidx.lifecycle.LiveData<java.lang.String> ViewModelContextText = null;
    java.lang.String ViewModelCharCountTextGet = null;
    androidx.lifecycle.LiveData<java.lang.String> ViewModelGrammarFixText = null;
    java.lang.String ViewModelContextTextGet = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContextSectionVisible = null;
    java.lang.String ViewModelHistoryCountTextGet = null;
    androidx.lifecycle.LiveData<java.lang.String> ViewModelAlternativesLabel = null;
    float ViewModelIsLoadingAlpha = 0f;
    // Read once into a local so every section of this pass uses the same view model, even if
    // setViewModel runs meanwhile.
    com.mg.yurao.module.text.TextTranslationViewModel ViewModel = viewModel;
    java.lang.String ViewModelGrammarFixTextGet = null;
    androidx.lifecycle.LiveData<java.lang.String> ViewModelOutputText = null;
    int ViewModelErrorVisibleViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading = null;
    int ViewModelGrammarFixVisibleViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGrammarFixVisible = null;
    androidx.lifecycle.LiveData<java.lang.String> ViewModelAiUsageText = null;
    int ViewModelIsLoadingViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.String> ViewModelCharCountText = null;
    androidx.lifecycle.LiveData<java.lang.String> ViewModelEngineName = null;
    androidx.lifecycle.LiveData<java.lang.String> ViewModelHistoryCountText = null;

    // 0xffff covers bits 0–15, every bit that onFieldChange, setViewModel and invalidateAll can
    // set; bits 16 and above are set only later in this method, on the local copy.
    if ((dirtyFlags & 0xffffL) != 0) {


        // 0xc001 = 0x8000 | 0x4000 | 0x1, so this section recomputes when
        // alternativesSectionVisible changed, the view model was replaced or everything was
        // invalidated. After setViewModel alone the copy is 0x4000, and 0x4000 & 0xc001 = 0x4000
        // is nonzero, so this section runs.
        if ((dirtyFlags & 0xc001L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.alternativesSectionVisible
                    ViewModelAlternativesSectionVisible = ViewModel.getAlternativesSectionVisible();
                }
                // Id 0 here must match case 0 in onFieldChange and bit 0x1; a null LiveData is
                // passed as well, which happens when the view model is null.
                updateLiveDataRegistration(0, ViewModelAlternativesSectionVisible);

                boolean viewModelAlternativesSectionVisibleBoolean = false;
                // With no view model or no LiveData, null goes to safeUnbox without getValue being
                // called.
                viewModelAlternativesSectionVisibleBoolean = BaseBinding.safeUnbox(ViewModelAlternativesSectionVisible != null ? ViewModelAlternativesSectionVisible.getValue() : null);
                if((dirtyFlags & 0xc001L) != 0) {
                    if(viewModelAlternativesSectionVisibleBoolean) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read ViewModel.alternativesSectionVisible ? View.VISIBLE : View.GONE
                ViewModelAlternativesSectionVisibleViewVISIBLEViewGONE = ((viewModelAlternativesSectionVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Text sections share one shape: fetch the LiveData, register it under its id (here 1),
        // then read getValue only when the LiveData exists. Otherwise the string stays null, and
        // outputText later receives null.
        if ((dirtyFlags & 0xc002L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.outputText
                    ViewModelOutputText = ViewModel.getOutputText();
                }
                updateLiveDataRegistration(1, ViewModelOutputText);


                if ((dirtyFlags & 0xc002L) != 0) {
                    if (ViewModelOutputText != null) {
                        // read ViewModel.outputText.getValue()
                        ViewModelOutputTextGet = ViewModelOutputText.getValue();
                    }
                }
        }
        // engineName uses id 2, bit 0x4 and mask 0xc004, and its value goes to engineNameText.
        if ((dirtyFlags & 0xc004L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.engineName
                    ViewModelEngineName = ViewModel.getEngineName();
                }
                updateLiveDataRegistration(2, ViewModelEngineName);


                if ((dirtyFlags & 0xc004L) != 0) {
                    if (ViewModelEngineName != null) {
                        // read ViewModel.engineName.getValue()
                        ViewModelEngineNameGet = ViewModelEngineName.getValue();
                    }
                }
        }
        // alternativesLabel uses id 3, bit 0x8 and mask 0xc008.
        if ((dirtyFlags & 0xc008L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.alternativesLabel
                    ViewModelAlternativesLabel = ViewModel.getAlternativesLabel();
                }
                updateLiveDataRegistration(3, ViewModelAlternativesLabel);


                if ((dirtyFlags & 0xc008L) != 0) {
                    if (ViewModelAlternativesLabel != null) {
                        // read ViewModel.alternativesLabel.getValue()
                        ViewModelAlternativesLabelGet = ViewModelAlternativesLabel.getValue();
                    }
                }
        }
        // contextText uses id 4 and mask 0xc010. Its visibility is a separate section,
        // contextSectionVisible with id 8 and mask 0xc100, so text and visibility can change
        // independently.
        if ((dirtyFlags & 0xc010L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.contextText
                    ViewModelContextText = ViewModel.getContextText();
                }
                updateLiveDataRegistration(4, ViewModelContextText);


                if ((dirtyFlags & 0xc010L) != 0) {
                    if (ViewModelContextText != null) {
                        // read ViewModel.contextText.getValue()
                        ViewModelContextTextGet = ViewModelContextText.getValue();
                    }
                }
        }
        // errorVisible (id 5, mask 0xc020) becomes View.VISIBLE for true and View.GONE for false,
        // so errorState takes no layout space while hidden.
        if ((dirtyFlags & 0xc020L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.errorVisible
                    ViewModelErrorVisible = ViewModel.getErrorVisible();
                }
                updateLiveDataRegistration(5, ViewModelErrorVisible);

                boolean viewModelErrorVisibleBoolean = false;
                viewModelErrorVisibleBoolean = BaseBinding.safeUnbox(ViewModelErrorVisible != null ? ViewModelErrorVisible.getValue() : null);
                if((dirtyFlags & 0xc020L) != 0) {
                    if(viewModelErrorVisibleBoolean) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read ViewModel.errorVisible ? View.VISIBLE : View.GONE
                ViewModelErrorVisibleViewVISIBLEViewGONE = ((viewModelErrorVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // aiUsageText uses id 6 and mask 0xc040.
        if ((dirtyFlags & 0xc040L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.aiUsageText
                    ViewModelAiUsageText = ViewModel.getAiUsageText();
                }
                updateLiveDataRegistration(6, ViewModelAiUsageText);


                if ((dirtyFlags & 0xc040L) != 0) {
                    if (ViewModelAiUsageText != null) {
                        // read ViewModel.aiUsageText.getValue()
                        ViewModelAiUsageTextGet = ViewModelAiUsageText.getValue();
                    }
                }
        }
        // aiResultsVisible (id 7, mask 0xc080) yields one visibility value that is applied to both
        // aiResultsView and aiResultsLayout, keeping the two in step.
        if ((dirtyFlags & 0xc080L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.aiResultsVisible
                    ViewModelAiResultsVisible = ViewModel.getAiResultsVisible();
                }
                updateLiveDataRegistration(7, ViewModelAiResultsVisible);

                boolean viewModelAiResultsVisibleBoolean = false;
                viewModelAiResultsVisibleBoolean = BaseBinding.safeUnbox(ViewModelAiResultsVisible != null ? ViewModelAiResultsVisible.getValue() : null);
                if((dirtyFlags & 0xc080L) != 0) {
                    if(viewModelAiResultsVisibleBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read ViewModel.aiResultsVisible ? View.VISIBLE : View.GONE
                ViewModelAiResultsVisibleViewVISIBLEViewGONE = ((viewModelAiResultsVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc100L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.contextSectionVisible
                    ViewModelContextSectionVisible = ViewModel.getContextSectionVisible();
                }
                updateLiveDataRegistration(8, ViewModelContextSectionVisible);

                boolean viewModelContextSectionVisibleBoolean = false;
                viewModelContextSectionVisibleBoolean = BaseBinding.safeUnbox(ViewModelContextSectionVisible != null ? ViewModelContextSectionVisible.getValue() : null);
                if((dirtyFlags & 0xc100L) != 0) {
                    if(viewModelContextSectionVisibleBoolean) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                // read ViewModel.contextSectionVisible ? View.VISIBLE : View.GONE
                ViewModelContextSectionVisibleViewVISIBLEViewGONE = ((viewModelContextSectionVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // historyCountText uses id 9 and mask 0xc200.
        if ((dirtyFlags & 0xc200L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.historyCountText
                    ViewModelHistoryCountText = ViewModel.getHistoryCountText();
                }
                updateLiveDataRegistration(9, ViewModelHistoryCountText);


                if ((dirtyFlags & 0xc200L) != 0) {
                    if (ViewModelHistoryCountText != null) {
                        // read ViewModel.historyCountText.getValue()
                        ViewModelHistoryCountTextGet = ViewModelHistoryCountText.getValue();
                    }
                }
        }
        // grammarFixVisible (id 10, mask 0xc400) controls grammarFixSection only; the text inside
        // it comes from the grammarFixText section with its own mask.
        if ((dirtyFlags & 0xc400L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.grammarFixVisible
                    ViewModelGrammarFixVisible = ViewModel.getGrammarFixVisible();
                }
                updateLiveDataRegistration(10, ViewModelGrammarFixVisible);

                boolean viewModelGrammarFixVisibleBoolean = false;
                viewModelGrammarFixVisibleBoolean = BaseBinding.safeUnbox(ViewModelGrammarFixVisible != null ? ViewModelGrammarFixVisible.getValue() : null);
                if((dirtyFlags & 0xc400L) != 0) {
                    if(viewModelGrammarFixVisibleBoolean) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // read ViewModel.grammarFixVisible ? View.VISIBLE : View.GONE
                ViewModelGrammarFixVisibleViewVISIBLEViewGONE = ((viewModelGrammarFixVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // charCountText uses id 11 and mask 0xc800.
        if ((dirtyFlags & 0xc800L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.charCountText
                    ViewModelCharCountText = ViewModel.getCharCountText();
                }
                updateLiveDataRegistration(11, ViewModelCharCountText);


                if ((dirtyFlags & 0xc800L) != 0) {
                    if (ViewModelCharCountText != null) {
                        // read ViewModel.charCountText.getValue()
                        ViewModelCharCountTextGet = ViewModelCharCountText.getValue();
                    }
                }
        }
        // 0xd000 = 0x8000 | 0x4000 | 0x1000. One boolean gives three values: true yields alpha
        // 0.7, GONE for the result views and VISIBLE for the loading views, while false yields
        // 1.0, VISIBLE and GONE.
        if ((dirtyFlags & 0xd000L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.isLoading
                    ViewModelIsLoading = ViewModel.getIsLoading();
                }
                updateLiveDataRegistration(12, ViewModelIsLoading);

                boolean viewModelIsLoadingBoolean = false;
                viewModelIsLoadingBoolean = BaseBinding.safeUnbox(ViewModelIsLoading != null ? ViewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0xd000L) != 0) {
                    if(viewModelIsLoadingBoolean) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read ViewModel.isLoading ? 0.7f : 1.0f
                ViewModelIsLoadingAlpha = ((viewModelIsLoadingBoolean) ? (0.7f) : (1.0f));
                // read ViewModel.isLoading ? View.GONE : View.VISIBLE
                ViewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewModel.isLoading ? View.VISIBLE : View.GONE
                ViewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // grammarFixText (id 13) is the only section whose mask is 0xe000. The bits 0x8000 and
        // 0x4000 that it shares with all other sections make it run on invalidateAll and
        // setViewModel too.
        if ((dirtyFlags & 0xe000L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.grammarFixText
                    ViewModelGrammarFixText = ViewModel.getGrammarFixText();
                }
                updateLiveDataRegistration(13, ViewModelGrammarFixText);


                if ((dirtyFlags & 0xe000L) != 0) {
                    if (ViewModelGrammarFixText != null) {
                        // read ViewModel.grammarFixText.getValue()
                        ViewModelGrammarFixTextGet = ViewModelGrammarFixText.getValue();
                    }
                }
        }
    }
    // In the apply phase every view write is gated by the same mask that computed its value, so a
    // view is touched only when one of its bits is set. The blocks write distinct properties, so
    // their order does not matter. outputText is the one view written by two blocks: its text
    // under 0xc002 and its visibility under 0xd000.
    if ((dirtyFlags & 0xc080L) != 0) {

        this.aiResultsView.setVisibility(ViewModelAiResultsVisibleViewVISIBLEViewGONE);
        this.aiResultsLayout.setVisibility(ViewModelAiResultsVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc040L) != 0) {

        TextBindingAdapter.setText(this.aiUsageText, ViewModelAiUsageTextGet);
    }
    if ((dirtyFlags & 0xc008L) != 0) {

        TextBindingAdapter.setText(this.alternativesLabel, ViewModelAlternativesLabelGet);
    }
    if ((dirtyFlags & 0xc001L) != 0) {

        // alternativesSection's visibility comes from id 0; the label inside it is set
        // independently under mask 0xc008.
        this.alternativesSection.setVisibility(ViewModelAlternativesSectionVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc800L) != 0) {

        TextBindingAdapter.setText(this.charCountText, ViewModelCharCountTextGet);
    }
    if ((dirtyFlags & 0xc100L) != 0) {

        this.contextSection.setVisibility(ViewModelContextSectionVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc010L) != 0) {

        TextBindingAdapter.setText(this.contextText, ViewModelContextTextGet);
    }
    if ((dirtyFlags & 0xc004L) != 0) {

        TextBindingAdapter.setText(this.engineNameText, ViewModelEngineNameGet);
    }
    if ((dirtyFlags & 0xc020L) != 0) {

        this.errorState.setVisibility(ViewModelErrorVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc400L) != 0) {

        this.grammarFixSection.setVisibility(ViewModelGrammarFixVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xe000L) != 0) {

        TextBindingAdapter.setText(this.grammarFixText, ViewModelGrammarFixTextGet);
    }
    if ((dirtyFlags & 0xc200L) != 0) {

        TextBindingAdapter.setText(this.historyCountText, ViewModelHistoryCountTextGet);
    }
    if ((dirtyFlags & 0xc002L) != 0) {

        TextBindingAdapter.setText(this.outputText, ViewModelOutputTextGet);
    }
    // While loading, outputText and idleView are GONE and loadingPlaceholder and loadingView are
    // VISIBLE; when not loading, the two pairs swap. Example: isLoading true gives outputText
    // GONE, loadingView VISIBLE and alpha 0.7 on loadingDimLayout.
    if ((dirtyFlags & 0xd000L) != 0) {

        this.outputText.setVisibility(ViewModelIsLoadingViewGONEViewVISIBLE);
        this.loadingPlaceholder.setVisibility(ViewModelIsLoadingViewVISIBLEViewGONE);
        this.idleView.setVisibility(ViewModelIsLoadingViewGONEViewVISIBLE);
        this.loadingView.setVisibility(ViewModelIsLoadingViewVISIBLEViewGONE);
        // View.setAlpha exists only from API level 11, so on older levels the dim is skipped and
        // only the visibility changes take effect.
        if(BaseBinding.SDK_INT >= 11) {

            ((android.widget.LinearLayout) this.loadingDimLayout).setAlpha(ViewModelIsLoadingAlpha);
        }
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.alternativesSectionVisible
      flag 1 (0x2L): viewModel.outputText
      flag 2 (0x4L): viewModel.engineName
      flag 3 (0x8L): viewModel.alternativesLabel
      flag 4 (0x10L): viewModel.contextText
      flag 5 (0x20L): viewModel.errorVisible
      flag 6 (0x40L): viewModel.aiUsageText
      flag 7 (0x80L): viewModel.aiResultsVisible
      flag 8 (0x100L): viewModel.contextSectionVisible
      flag 9 (0x200L): viewModel.historyCountText
      flag 10 (0x400L): viewModel.grammarFixVisible
      flag 11 (0x800L): viewModel.charCountText
      flag 12 (0x1000L): viewModel.isLoading
      flag 13 (0x2000L): viewModel.grammarFixText
      flag 14 (0x4000L): viewModel
      flag 15 (0x8000L): null
    flag mapping end*/
}
