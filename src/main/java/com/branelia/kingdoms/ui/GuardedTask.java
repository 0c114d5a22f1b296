package com.branelia.kingdoms.ui;

/**
 * Calls execute() only while the host loading screen is still active; otherwise the run is
 * dropped.
 */
abstract class GuardedTask implements Runnable {
	final LoadingScreen host;
	@Override
	public void run() {
		if(host.isActive())
			execute();
	}

	public abstract void execute();

	private GuardedTask(LoadingScreen host){
		this.host = host;
	}

	GuardedTask(LoadingScreen host, byte unused){
		this(host);
	}

}
