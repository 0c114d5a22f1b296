package com.branelia.kingdoms.game;

import java.util.List;
import java.util.Random;

/**
 * The tips the loading screen rotates: data/worker_tips.txt, one tip a row after the header line.
 */
public final class WorkerTips {
    private final Random random = new Random();
    private List<String[]> rows;

    private synchronized List<String[]> rows() {
        if (rows == null) {
            List<String[]> lines = Table.readLines("worker_tips");
            rows = lines.subList(1, lines.size());
        }
        return rows;
    }

    /** A row picked at random. */
    public int getWorker() {
        return random.nextInt(rows().size());
    }

    public String getTip(int worker) {
        return rows().get(worker)[0];
    }
}
