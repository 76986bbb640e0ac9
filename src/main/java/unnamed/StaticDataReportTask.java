/*
 * Runnable that sends a DataReportRequest through the DataReportService held in the uploader's
 * context and stores the response in the static PreferenceStore2.dataReport. On any failure it
 * stores a result marked unsuccessful instead, whose resultCode holds a fixed prefix followed by
 * the full stack trace.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StaticDataReportTask implements Runnable {
    public final DataReportRequest request;
    public final PreferenceStore2 uploader;

    public StaticDataReportTask(PreferenceStore2 uploader, DataReportRequest request) {
        this.request = request;
        this.uploader = uploader;
    }

    @Override
    public final void run() {
        try {
            // The uploader's context must be a DataReportService; if it isn't, the cast fails and
            // is handled in the same way as a failed call.
            PreferenceStore2.dataReport = ((DataReportService) uploader.context).reportData(request);
        } catch (Throwable th) {
            DataReportResult result = new DataReportResult();
            PreferenceStore2.dataReport = result;
            result.success = false;
            StringWriter stringWriter = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter));
            result.resultCode = "static data rpc upload error, " + stringWriter.toString();
            StringWriter stringWriter2 = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter2));
            stringWriter2.toString();
        }
    }
}
