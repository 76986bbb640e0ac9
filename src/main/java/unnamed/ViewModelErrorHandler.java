package unnamed;

import com.mg.yurao.data.http.HttpSingles;
import com.mg.yurao.module.home.HomeViewModel;
import com.mg.yurao.module.userinfo.vip.VipViewModel;

import io.reactivex.functions.Consumer;

public final class ViewModelErrorHandler implements Consumer {
    public final int mode;
    public final ErrorSink viewModel;

    public ViewModelErrorHandler(ErrorSink viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    /**
     * Mode 0 sends the Throwable to HomeViewModel.handleError. Every other mode posts it to the sink
     * as an error response, as VipViewModel's zhbPayDiscount does. A non-Throwable argument fails
     * the cast.
     */
    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
        switch (mode){
            case 0:
                HomeViewModel.handleError(viewModel,throwable);
                break;
            case 1:
            default:
                viewModel.setValue(HttpSingles.toErrorResult(throwable));
                break;
        }
    }

}
