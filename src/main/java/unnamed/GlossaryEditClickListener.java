/*
 * Saves an edited glossary translation when the dialog's confirm button is clicked. Blank input is
 * ignored, and an unchanged value only closes the dialog. Otherwise the repository's cache is
 * updated at once, the stored entry is written by a task on the repository's executor, the dialog
 * closes, the list is refreshed after a delay and a toast confirms the change.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.mg.translation.cache.IGlossaryProvider;
import com.mg.yurao.R;

public final class GlossaryEditClickListener implements View.OnClickListener
{

	public final GlossaryFragment fragment;
	public final EditText input;
	public final IGlossaryProvider.GlossaryItem item;
	public final UnifiedBaseDialog dialog;

	public GlossaryEditClickListener( GlossaryFragment fragment, EditText input,
			IGlossaryProvider.GlossaryItem item, UnifiedBaseDialog dialog )
	{
		this.fragment = fragment;
		this.input = input;
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public final void onClick( View v )
	{

		final String newTranslation = this.input.getText().toString().trim();
		// Empty input after trimming leaves the dialog open so the user can correct it.
		if( TextUtils.isEmpty( newTranslation ) )
			return;

		final IGlossaryProvider.GlossaryItem item = this.item;

		if( newTranslation.equals( item.translatedText ) )
		{
			this.dialog.dismiss();
			return;
		}

		final GlossaryFragment fragment = this.fragment;

		final IGlossaryProvider glossaryDao = fragment.getGlossaryDao();

		if( glossaryDao != null )
		{

			final long glossaryId = item.id;
			// Assumes the provider is a GlossaryRepository, because its caches and executor are
			// used directly.
			final GlossaryRepository editor = ( GlossaryRepository ) glossaryDao;

			if( !newTranslation.trim().isEmpty() )
			{

				// The old translation is looked up by the item's id, and the cache entry keyed by
				// it is remapped to the new text only when that lookup finds something.
				final String oldTranslation = ( String ) editor.secondaryCache.get( glossaryId );
				if( oldTranslation != null )
				{
					editor.cache.put( oldTranslation, newTranslation );
				}

				editor.executor.execute( new GlossaryTranslationUpdateTask( editor, glossaryId, newTranslation ) );
			}

			dialog.dismiss();

			if( fragment.isAdded() )
			{
				GlossaryBindingBase binding = fragment.mViewDataBinding;
				// Posted 200 ms later, and only while the fragment is added, because the binding's
				// list is needed.
				binding.recyclerView.postDelayed( new DeferredActionRunnable2( fragment, 6 ), 200 );
			}

			fragment.showToastIfAttached( fragment.getString( R.string.glossary_updated ) );
		}
		else
		{
			dialog.dismiss();
		}

	}
}
