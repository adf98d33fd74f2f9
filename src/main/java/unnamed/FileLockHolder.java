package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

/**
 * Represents a FileChannel and a FileLock taken on it. Use acquire() to get a FileLockHolder.
 */
public class FileLockHolder {

  public final FileChannel channel;
  public final FileLock lock;

  public FileLockHolder(FileChannel channel, FileLock lock) {
    this.channel = channel;
    this.lock = lock;
  }

  /**
   * Acquires a FileLockHolder, which is wrapped around a FileChannel and a FileLock, for the given
   * file located inside the application's "files" subdirectory.
   *
   * @param lockFileName the name of the file that will be opened
   * @return a newly opened and locked file, or null if there is an error opening or locking the
   *     file
   */
  public static FileLockHolder acquire(Context applicationContext, String lockFileName) {
    FileChannel channel = null;
    FileLock lock = null;
    try {
      File lock_path = new File(applicationContext.getFilesDir(), lockFileName);
      // Mode "rw" creates the file if it does not exist.
      channel = new RandomAccessFile(lock_path, "rw").getChannel();
      // Blocks until the lock is granted. If this process already holds an overlapping lock on the
      // file, OverlappingFileLockException is thrown instead.
      lock = channel.lock();
      return new FileLockHolder(channel, lock);
    } catch (IOException | Error | OverlappingFileLockException exception) {
    }

    // Depending on when the error occurred, if a channel is set it needs to be closed.
    if (lock != null) {
      try {
        lock.release();
      } catch (IOException ignored) {
      }
    }
    if (channel != null) {
      try {
        channel.close();
      } catch (IOException ignored) {
      }
    }

    // Every failure ends here, after whatever was opened has been closed, so callers must handle
    // null.
    return null;
  }

  public void release() {
    try {
      // The lock is released before its channel is closed.
      this.lock.release();
      this.channel.close();
    } catch (IOException ignored) {
    }
  }
}
