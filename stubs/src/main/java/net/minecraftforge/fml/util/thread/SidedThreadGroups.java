// Stand-in for Forge's SidedThreadGroups: the thread group the server thread runs in (the mod queues server work only from it).
package net.minecraftforge.fml.util.thread;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Supplier;

/**
 * Forge's class has CLIENT and SERVER groups and runs no work itself; this stub adds callOnServer,
 * which runs work from other threads on its own daemon thread in SERVER.
 */
public final class SidedThreadGroups {
	public static final ThreadGroup SERVER = new ThreadGroup("SERVER");

	private static ExecutorService serverThread;

	public static <T> T callOnServer(Supplier<T> work) {
		if (Thread.currentThread().getThreadGroup() == SERVER)
			return work.get();
		Future<T> future = serverThread().submit(work::get);
		try {
			return future.get();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException("Interrupted while waiting for the server thread", e);
		} catch (ExecutionException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException re)
				throw re;
			if (cause instanceof Error err)
				throw err;
			throw new RuntimeException(cause);
		}
	}

	private static synchronized ExecutorService serverThread() {
		if (serverThread == null) {
			serverThread = Executors.newSingleThreadExecutor(r -> {
				Thread t = new Thread(SERVER, r, "Server thread");
				t.setDaemon(true);
				return t;
			});
		}
		return serverThread;
	}
}
