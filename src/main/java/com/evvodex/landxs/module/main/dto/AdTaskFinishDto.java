package com.evvodex.landxs.module.main.dto;

/**
 * Result of finishing a task: the ticket of the reward it earned.
 */
public class AdTaskFinishDto {
    private String ticket_id;

    public String getTicket_id() {
        return ticket_id;
    }
}
