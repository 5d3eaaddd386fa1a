/*
 * Wraps a signature password given at construction; getNewStatus and setNewStatus read and write
 * that same password, and toString prints it under the label newStatus.
 */
package com.misalia.inspector.gmsipandroid.data.model.request_params;

public class DigitalSignatureRequest {
    private String signaturePassword;

    public DigitalSignatureRequest(String signaturePassword) {
        this.signaturePassword = signaturePassword;
    }

    public String getNewStatus ()
    {
        return signaturePassword;
    }

    public void setNewStatus (String signaturePassword)
    {
        this.signaturePassword = signaturePassword;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [newStatus = "+signaturePassword+"]";
    }
}
