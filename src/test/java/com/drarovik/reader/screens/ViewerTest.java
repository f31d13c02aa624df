package com.drarovik.reader.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.drarovik.reader.R;
import com.drarovik.reader.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

    @Before
    public void setUp() {
        TestSupport.resetStatics();
        TestSupport.grantAllFilesAccess();
    }

    @Test
    public void pptxRowOpensViewerWithTheTextOfEachSlide() throws Exception {
        TestSupport.writeFile("Docs/deck.pptx", pptx("Quarterly results", "Next steps"));
        AllFileScreen all = allDocuments(1);
        ViewerScreen viewer = tap(all, 0);
        assertEquals("deck.pptx", viewer.binding.txtTitle.getText().toString());
        assertEquals(Arrays.asList("Quarterly results", "Next steps"), texts(viewer.binding.llPages));
        assertEquals(View.GONE, viewer.binding.txtMessage.getVisibility());
        viewer.binding.AllBack.performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void pickedPdfFileUriOpensPdfViewerWithOneEntryPerPage() throws Exception {
        File pdf = TestSupport.writeFile("Download/report.pdf", pdf(3));
        PdfViewActivity viewer = pick(TestSupport.startMain(), Uri.fromFile(pdf), PdfViewActivity.class);
        assertEquals(Uri.fromFile(pdf).toString(), viewer.getIntent().getStringExtra("KEY_SELECTED_FILE_URI"));
        assertEquals("report.pdf", viewer.binding.txtTitle.getText().toString());
        assertEquals(3, viewer.binding.llPages.getChildCount());
        viewer.binding.AllBack.performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void pickedContentUriOpensViewerThroughItsFilePath() throws Exception {
        File deck = TestSupport.writeFile("Download/shared.pptx", pptx("From another app"));
        MainActivity main = TestSupport.startMain();
        Uri uri = FileProvider.getUriForFile(main, "com.drarovik.reader.provider", deck);
        ViewerScreen viewer = pick(main, uri, ViewerScreen.class);
        assertEquals("shared.pptx", viewer.binding.txtTitle.getText().toString());
        assertTrue(new File(viewer.getIntent().getStringExtra("KEY_SELECTED_FILE_URI")).isFile());
        assertEquals(Arrays.asList("From another app"), texts(viewer.binding.llPages));
    }

    @Test
    public void emptyOrMissingDocumentShowsTheScreensMessage() throws Exception {
        TestSupport.writeFile("Docs/a_empty.pptx", new byte[0]);
        File gone = TestSupport.writeFile("Docs/b_gone.pptx", pptx("Gone"));
        AllFileScreen all = allDocuments(2);
        assertTrue(gone.delete());
        for (int i = 0; i < 2; i++) {
            ViewerScreen viewer = tap(all, i);
            assertMessage(viewer.binding.txtMessage, viewer.binding.llPages);
        }
        File missingPdf = new File(gone.getParentFile(), "missing.pdf");
        PdfViewActivity pdf = pick(TestSupport.startMain(), Uri.fromFile(missingPdf), PdfViewActivity.class);
        assertMessage(pdf.binding.txtMessage, pdf.binding.llPages);
    }

    private static void assertMessage(TextView message, LinearLayout pages) {
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("Unable to open this file", message.getText().toString());
        assertEquals(0, pages.getChildCount());
    }

    private static AllFileScreen allDocuments(int count) {
        AllFileScreen all = TestSupport.openCard(TestSupport.startMain(), R.id.all_file, AllFileScreen.class);
        TestSupport.waitFor(() -> all.adapter.getList().size() == count);
        return all;
    }

    private static ViewerScreen tap(AllFileScreen all, int pos) {
        TestSupport.row(all.binding.rvAll, pos).performClick();
        return TestSupport.next(all, ViewerScreen.class);
    }

    private static <T extends Activity> T pick(MainActivity main, Uri uri, Class<T> screen) {
        main.sendData();
        Intent get = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        shadowOf(main).receiveResult(get, Activity.RESULT_OK, new Intent().setData(uri));
        return TestSupport.next(main, screen);
    }

    private static List<String> texts(LinearLayout pages) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < pages.getChildCount(); i++) {
            texts.add(((TextView) pages.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static byte[] pptx(String... slides) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("[Content_Types].xml"));
            zip.write("<Types/>".getBytes(StandardCharsets.UTF_8));
            for (int i = 0; i < slides.length; i++) {
                zip.putNextEntry(new ZipEntry("ppt/slides/slide" + (i + 1) + ".xml"));
                zip.write(("<p:sld><p:txBody><a:p><a:r><a:t>" + slides[i] + "</a:t></a:r></a:p></p:txBody></p:sld>").getBytes(StandardCharsets.UTF_8));
            }
        }
        return bytes.toByteArray();
    }

    private static byte[] pdf(int pages) {
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Pages /Count " + pages + " >> endobj\n");
        for (int i = 0; i < pages; i++) {
            pdf.append(i + 2).append(" 0 obj << /Type /Page /Parent 1 0 R >> endobj\n");
        }
        return pdf.append("%%EOF\n").toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
