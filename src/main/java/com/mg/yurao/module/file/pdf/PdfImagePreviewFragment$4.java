/*
 * Keeps the page indicator in step with the list: after each scroll, the first fully visible item
 * is shown as a 1-based page number out of the fragment's pageCount.
 */
package com.mg.yurao.module.file.pdf;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class PdfImagePreviewFragment$4 extends RecyclerView.OnScrollListener {
   public final LinearLayoutManager layoutManager;
   public final PdfImagePreviewFragment fragment;

   public PdfImagePreviewFragment$4(PdfImagePreviewFragment fragment, LinearLayoutManager layoutManager) {
      this.fragment = fragment;
      this.layoutManager = layoutManager;
   }

   @Override
   public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
      int firstCompletelyVisiblePosition = this.layoutManager.findFirstCompletelyVisibleItemPosition();
      // The position is -1 when no item is fully visible, e.g. a page taller than the screen, and
      // then the indicator keeps its last value.
      if (firstCompletelyVisiblePosition >= 0) {
         int page = firstCompletelyVisiblePosition + 1;
         this.fragment.updatePageIndicator(page, this.fragment.pageCount);
      }

   }
}
