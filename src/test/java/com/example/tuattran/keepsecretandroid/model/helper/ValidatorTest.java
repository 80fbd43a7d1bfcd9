/*
 * Calls Validator's empty-size, type and size checks on files made in a JUnit temporary folder,
 * which JUnit removes after the test.
 */
package com.example.tuattran.keepsecretandroid.model.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import com.example.tuattran.keepsecretandroid.model.repositories.RepositoryImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidatorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Creates the named file with the given length. Zero leaves it empty; otherwise three bytes
     * are written, then setLength pads or cuts the file to exactly that length, so a length under
     * 3 would drop some of those bytes.
     */
    private File file(String name, long length) throws IOException {
        File file = folder.newFile(name);
        if (length > 0) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
            }
            try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                raf.setLength(length);
            }
        }
        return file;
    }

    @Test
    public void refusesEmptyWrongTypeAndOverBasicSizeAndAcceptsAGoodImage() throws IOException {
        RepositoryImpl.deleteAll(); // no plan stored: the user is on Basic

        File empty = file("empty.jpg", 0);
        assertTrue(Validator.isEmptyFileSize(empty));

        // isValidFileType gets only the path, and the .apk file is refused even though it has
        // content.
        assertFalse(Validator.isValidFileType(file("app.apk", 10).getPath()));

        // 50 × 1024 × 1024 + 1 = 52,428,801 bytes, one byte over 50 MiB: the type is accepted, yet
        // the size check refuses the file.
        File big = file("big.mp4", 50L * 1024 * 1024 + 1);
        assertTrue(Validator.isValidFileType(big.getPath()));
        assertFalse(Validator.isValidFileSize(big));

        // A 2048-byte file passes all three checks.
        File photo = file("photo.jpg", 2048);
        assertTrue(Validator.isValidFileType(photo.getPath()));
        assertFalse(Validator.isEmptyFileSize(photo));
        assertTrue(Validator.isValidFileSize(photo));
    }
}
