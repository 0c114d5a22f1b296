package com.branelia.kingdoms.task;

import com.branelia.kingdoms.battle.OperationData;
import com.branelia.kingdoms.battle.QueueEntry;

/**
 * Finishes a queue entry at once, paying amount coins (an OperationData.QUEUE operation).
 */
public class QueueActionTask extends ResultTask {
	public QueueActionTask(QueueEntry entry, int amount) {
		super(new OperationData(OperationData.QUEUE, entry.getId(), amount));
	}
}
