package com.evvodex.landxs.module.recharge.dto;

/**
 * Result of autoRenewalAgreement; no caller reads a field of it.
 */
public class AgreementDto {
}
