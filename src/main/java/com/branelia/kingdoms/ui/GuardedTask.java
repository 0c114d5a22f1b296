/*
 * Runnable for a HomePage that calls execute only while the host is showing.
 */
package com.branelia.kingdoms.ui;

abstract class GuardedTask implements Runnable {
	final HomePage host;
	@Override
	public void run() {
		if(host.isShowing())
			execute();
	}

	public abstract void execute();

	GuardedTask(HomePage host){
		this.host = host;
	}

}
